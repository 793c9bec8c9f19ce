/*
 * Binds the playlist creation dialog layout, which has a ConstraintLayout root, to five typed
 * child views. bind resolves them by ID in sequence and throws, naming the first one that is
 * absent. Both inflate overloads end in bind.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvirel.easycast.R;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable2;
import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class PlaylistCreateDialogBinding implements ViewBinding {
    @NonNull
    public final ImageView cancel;

    @NonNull
    public final TextView create;

    /**
     * Looked up by R.id.etPlayListName, and savePlaylist below by R.id.saveplaylist, so the field
     * names do not match the IDs.
     */
    @NonNull
    public final EditText playlistNameEdit;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView savePlaylist;

    @NonNull
    public final LinearLayout top;

    public PlaylistCreateDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull EditText editText, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout) {
        this.rootView = constraintLayout;
        this.cancel = imageView;
        this.create = textView;
        this.playlistNameEdit = editText;
        this.savePlaylist = imageView2;
        this.top = linearLayout;
    }

    @NonNull
    public static PlaylistCreateDialogBinding bind(@NonNull View view) {
        // i tracks the ID currently being looked up so the failure message can report it, and it
        // changes before every lookup.
        int i = R.id.cancel;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.cancel);
        if (imageView != null) {
            i = R.id.create;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.create);
            if (textView != null) {
                i = R.id.etPlayListName;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.etPlayListName);
                if (editText != null) {
                    i = R.id.saveplaylist;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.saveplaylist);
                    if (imageView2 != null) {
                        // This ID comes from a library's R class rather than the app's own. The
                        // view carrying that ID in the layout is the one bound, and a missing one
                        // is reported under that library's resource name.
                        i = com.facebook.R.id.top;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, com.facebook.R.id.top);
                        if (linearLayout != null) {
                            // Needs all five children to be non-null and the root to be a
                            // ConstraintLayout.
                            return new PlaylistCreateDialogBinding((ConstraintLayout) view, imageView, textView, editText, imageView2, linearLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PlaylistCreateDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PlaylistCreateDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only shapes layout params. z then decides whether
        // addView attaches the root, and that requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.cast_playlist_create_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
