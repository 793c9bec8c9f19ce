/*
 * Wraps the views of the cast_activity_inside_play_list layout in one object that holds a typed
 * reference to each of them, so callers can reach its children without looking them up again. Both
 * inflate overloads end in bind, and a root view that is already inflated can also be passed to
 * bind directly. bind finds the seven required children in a fixed order and builds the object
 * only when every one of them is present. If any child is missing, it throws a
 * NullPointerException that names the first missing ID.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.easycast.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class ActivityInsidePlayListBinding implements ViewBinding {

    /**
     * This is the same view that was passed to bind, and getRoot returns it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adview;

    @NonNull
    public final RecyclerView allTablesName;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgRefresh;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RelativeLayout relNoData;

    @NonNull
    public final LinearLayout toolbarX;

    public ActivityInsidePlayListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adview, @NonNull RecyclerView allTablesName, @NonNull ImageView imgBack, @NonNull ImageView imgRefresh, @NonNull TextView nameText, @NonNull RelativeLayout relNoData, @NonNull LinearLayout toolbarX) {
        this.rootView = rootView;
        this.adview = adview;
        this.allTablesName = allTablesName;
        this.imgBack = imgBack;
        this.imgRefresh = imgRefresh;
        this.nameText = nameText;
        this.relNoData = relNoData;
        this.toolbarX = toolbarX;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityInsidePlayListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot resolve the root's layout params from a container,
        // and the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInsidePlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attachToParent is false here, so the root gets the parent's
        // layout params without being attached. This matters because inflating with attachment
        // returns the parent rather than the new root, and bind must receive the layout's own
        // root.
        View root = inflater.inflate(R.layout.cast_activity_inside_play_list, parent, false);
        // The caller must pass a non-null parent when attachToParent is true, because addView is
        // called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInsidePlayListBinding bind(@NonNull View rootView) {
        // The id variable always holds the ID of the lookup in progress, so a failed null check
        // falls through to the throw with the right name. For example, if adview and allTablesName
        // are found but imgBack is not, id is R.id.imgBack and the remaining four lookups are
        // never tried.
        int id = R.id.adview;
        FrameLayout adview = ViewBindings.findChildViewById(rootView, id);
        if (adview != null) {
            id = R.id.allTablesName;
            RecyclerView allTablesName = ViewBindings.findChildViewById(rootView, id);
            if (allTablesName != null) {
                id = R.id.imgBack;
                ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
                if (imgBack != null) {
                    id = R.id.imgRefresh;
                    ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
                    if (imgRefresh != null) {
                        id = R.id.name_text;
                        TextView nameText = ViewBindings.findChildViewById(rootView, id);
                        if (nameText != null) {
                            id = R.id.relNoData;
                            RelativeLayout relNoData = ViewBindings.findChildViewById(rootView, id);
                            if (relNoData != null) {
                                id = R.id.toolbar_x;
                                LinearLayout toolbarX = ViewBindings.findChildViewById(rootView, id);
                                if (toolbarX != null) {
                                    // The cast runs only after all seven children are found. If
                                    // the root is not a RelativeLayout, the cast throws a
                                    // ClassCastException instead of the missing-view error.
                                    return new ActivityInsidePlayListBinding((RelativeLayout) rootView, adview, allTablesName, imgBack, imgRefresh, nameText, relNoData, toolbarX);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its full package:type/entry name, which makes
        // the message readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
