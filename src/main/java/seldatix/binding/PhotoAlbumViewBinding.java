/*
 * Ties the album screen layout to typed references for seven views. inflate builds the view tree
 * and passes its root to bind. bind looks up each child by ID in a fixed order and throws at the
 * first one that is missing. After that the instance only holds final references, and getRoot
 * returns the root so it can be used as content.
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

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable2;
import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class PhotoAlbumViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adview;

    @NonNull
    public final RecyclerView albumViewRecv;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgRefresh;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout toolbarX;

    /**
     * Stores each argument as given with no null checks, so a direct caller must honour the
     * annotations that bind enforces through its lookups.
     */
    public PhotoAlbumViewBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull LinearLayout linearLayout) {
        this.rootView = relativeLayout;
        this.adview = frameLayout;
        this.albumViewRecv = recyclerView;
        this.imgBack = imageView;
        this.imgRefresh = imageView2;
        this.nameText = textView;
        this.toolbarX = linearLayout;
    }

    @NonNull
    public static PhotoAlbumViewBinding bind(@NonNull View view) {
        // i is set to each ID just before its lookup, so when a lookup returns null the throw
        // below names that view. If imgBack is absent, for example, i still holds R.id.imgBack
        // when control falls through.
        int i = R.id.adview;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adview);
        if (frameLayout != null) {
            i = R.id.album_view_Recv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.album_view_Recv);
            if (recyclerView != null) {
                i = R.id.imgBack;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBack);
                if (imageView != null) {
                    i = R.id.imgRefresh;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgRefresh);
                    if (imageView2 != null) {
                        i = R.id.name_text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name_text);
                        if (textView != null) {
                            i = R.id.toolbar_x;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.toolbar_x);
                            if (linearLayout != null) {
                                // Reached only when all six lookups succeed, and the cast requires
                                // the root to be a RelativeLayout.
                                return new PhotoAlbumViewBinding((RelativeLayout) view, frameLayout, recyclerView, imageView, imageView2, textView, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the ID in i to its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PhotoAlbumViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PhotoAlbumViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so a non-null parent only supplies layout params here and
        // attaching is left to z. When z is true the parent must be non-null, because addView is
        // called on it.
        View inflate = layoutInflater.inflate(R.layout.cast_gallary_photo_album__view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
