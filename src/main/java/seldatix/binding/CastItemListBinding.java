/*
 * Inflates or wraps the cast_item_list layout, whose root is a RelativeLayout, and keeps
 * references to that root and four child views. Both inflate overloads end in bind, which checks
 * the children in order and throws a NullPointerException naming the first id it cannot find.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvirel.easycast.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class CastItemListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final RoundedImageView ivThumbnail;

    @NonNull
    public final TextView tvName;

    /**
     * Typed as plain View, so any widget class under view_line satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    public CastItemListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
            @NonNull ImageView imgPlay, @NonNull RoundedImageView ivThumbnail,
            @NonNull TextView tvName, @NonNull View viewLine) {
        this.root = rootView;
        this.container = container;
        this.imgPlay = imgPlay;
        this.ivThumbnail = ivThumbnail;
        this.tvName = tvName;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CastItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CastItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the item's own root; a given parent still
        // supplies layout params, and attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.cast_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CastItemListBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            // The container is not looked up by id but cast straight from the root, and the cast
            // runs before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException before any missing-view check.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.imgPlay;
            ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.ivThumbnail;
            RoundedImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnail == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // container is passed for both the root and container parameters, so those two fields
            // hold the same object.
            return new CastItemListBinding(container, container, imgPlay,
                    ivThumbnail, tvName, viewLine);
        }
        // id holds the last id set before the break, for example R.id.tvName when imgPlay and
        // ivThumbnail were found but tvName was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
