/*
 * Binds a single album item layout whose LinearLayout root holds one ImageView found by ID. bind
 * throws, naming that ID, if the image is absent.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selvirel.easycast.R;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable2;
import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class SpecificPhotoAlbumItemBinding implements ViewBinding {
    /**
     * The same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final LinearLayout itemView;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView specificAlbumImage;

    public SpecificPhotoAlbumItemBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.specificAlbumImage = imageView;
        this.itemView = linearLayout2;
    }

    @NonNull
    public static SpecificPhotoAlbumItemBinding bind(@NonNull View view) {
        // There is only one lookup, so i never changes and any failure names
        // R.id.specific_album_image.
        int i = R.id.specific_album_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.specific_album_image);
        if (imageView != null) {
            // The root layout doubles as the item view
            LinearLayout linearLayout = (LinearLayout) view;
            // Arguments map to root, image, then itemView, so the constructor stores the same
            // LinearLayout twice.
            return new SpecificPhotoAlbumItemBinding(linearLayout, imageView, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SpecificPhotoAlbumItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SpecificPhotoAlbumItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent, if given, only supplies layout params. When z is
        // true viewGroup must be non-null, because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.cast_gallary_specific_photo_album_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
