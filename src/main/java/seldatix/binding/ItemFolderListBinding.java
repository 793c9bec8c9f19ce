/*
 * Holds typed references to the views of the cast_player_item_folder_list layout. It is created
 * either by inflating that layout through inflate or by passing an existing root to bind. bind
 * looks up eight required children in sequence, and each lookup runs only if the previous one
 * succeeded. When all eight are present it builds the object with the root cast to RelativeLayout.
 * Otherwise it throws a NullPointerException that names the first missing ID.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvirel.easycast.R;

import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class ItemFolderListBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imageThumbal;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView itemBg;

    @NonNull
    public final TextView txtTv;

    @NonNull
    public final TextView txtTvCount;

    @NonNull
    public final TextView videocount;

    @NonNull
    public final View viewLine;

    /**
     * The parameter order must match the field order. Four ImageViews and three TextViews share
     * types, so a swap would compile and silently bind the wrong views.
     */
    public ItemFolderListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageThumbal, @NonNull ImageView imageView, @NonNull ImageView img, @NonNull ImageView itemBg, @NonNull TextView txtTv, @NonNull TextView txtTvCount, @NonNull TextView videocount, @NonNull View viewLine) {
        this.rootView = rootView;
        this.imageThumbal = imageThumbal;
        this.imageView = imageView;
        this.img = img;
        this.itemBg = itemBg;
        this.txtTv = txtTv;
        this.txtTvCount = txtTvCount;
        this.videocount = videocount;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFolderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFolderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, so root is always the new layout rather
        // than the parent. The parent is still used to resolve the root's layout params.
        View root = inflater.inflate(R.layout.cast_player_item_folder_list, parent, false);
        // A true flag requires a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFolderListBinding bind(@NonNull View rootView) {
        // The local variables use the raw ID spellings and are passed to the constructor in field
        // order. id is overwritten before each lookup, so if image_thumbal, imageView and img are
        // found but item_bg is missing, the thrown message names R.id.item_bg.
        int id = R.id.image_thumbal;
        ImageView image_thumbal = ViewBindings.findChildViewById(rootView, id);
        if (image_thumbal != null) {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.img;
                ImageView img = ViewBindings.findChildViewById(rootView, id);
                if (img != null) {
                    id = R.id.item_bg;
                    ImageView item_bg = ViewBindings.findChildViewById(rootView, id);
                    if (item_bg != null) {
                        id = R.id.txtTv;
                        TextView txtTv = ViewBindings.findChildViewById(rootView, id);
                        if (txtTv != null) {
                            id = R.id.txtTv_count;
                            TextView txtTv_count = ViewBindings.findChildViewById(rootView, id);
                            if (txtTv_count != null) {
                                id = R.id.videocount;
                                TextView videocount = ViewBindings.findChildViewById(rootView, id);
                                if (videocount != null) {
                                    id = R.id.view_line;
                                    View view_line = ViewBindings.findChildViewById(rootView, id);
                                    if (view_line != null) {
                                        // This is reached only when all eight lookups returned
                                        // non-null views. The root cast still throws a
                                        // ClassCastException if the layout's root is not a
                                        // RelativeLayout.
                                        return new ItemFolderListBinding((RelativeLayout) rootView, image_thumbal, imageView, img, item_bg, txtTv, txtTv_count, videocount, view_line);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the last attempted id into its full package:type/entry name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
