/*
 * Binds the cast_gallary_photo_album_item layout to an object with typed fields for its image, its
 * two text views and its line view. inflate creates the root, optionally attaches it to a parent,
 * and then delegates to bind. bind resolves the four children in order and either returns the
 * filled object or throws a NullPointerException naming the first ID it could not find.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvirel.easycast.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class GalleryPhotoAlbumItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final TextView photoCount;

    @NonNull
    public final TextView txtTv;

    /**
     * The type is plain View, so any kind of view carrying the view_line ID satisfies this field.
     */
    @NonNull
    public final View viewLine;

    public GalleryPhotoAlbumItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView imageView, @NonNull TextView photoCount, @NonNull TextView txtTv, @NonNull View viewLine) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.photoCount = photoCount;
        this.txtTv = txtTv;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GalleryPhotoAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryPhotoAlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached during inflation, so the inflater returns the layout's own
        // root, and attaching is done below only when requested.
        View root = inflater.inflate(R.layout.cast_gallary_photo_album_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalleryPhotoAlbumItemBinding bind(@NonNull View rootView) {
        // The lookup order is imageView, photo_count, txtTv and then view_line. id tracks the
        // current ID, so a failure reports exactly that one and does not look further.
        int id = R.id.imageView;
        RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.photo_count;
            TextView photoCount = ViewBindings.findChildViewById(rootView, id);
            if (photoCount != null) {
                id = R.id.txtTv;
                TextView txtTv = ViewBindings.findChildViewById(rootView, id);
                if (txtTv != null) {
                    id = R.id.view_line;
                    View viewLine = ViewBindings.findChildViewById(rootView, id);
                    if (viewLine != null) {
                        // The root must be a RelativeLayout, or this cast throws a
                        // ClassCastException after all four children were found.
                        return new GalleryPhotoAlbumItemBinding((RelativeLayout) rootView, imageView, photoCount, txtTv, viewLine);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
