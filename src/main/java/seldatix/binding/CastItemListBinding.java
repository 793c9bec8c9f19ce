package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvirel.easycast.R;

import seldatix.f.l0;
import seldatix.f.n0;
import seldatix.o6.b;
import seldatix.o6.c;

/**
 * Holds the views of the cast_item_list layout. The root and container fields point to the same
 * RelativeLayout.
 */
public final class CastItemListBinding implements b {
    @l0
    public final RelativeLayout root;

    @l0
    public final RelativeLayout container;

    @l0
    public final ImageView imgPlay;

    @l0
    public final RoundedImageView ivThumbnail;

    @l0
    public final TextView tvName;

    @l0
    public final View viewLine;

    public CastItemListBinding(@l0 RelativeLayout rootView, @l0 RelativeLayout container,
            @l0 ImageView imgPlay, @l0 RoundedImageView ivThumbnail,
            @l0 TextView tvName, @l0 View viewLine) {
        this.root = rootView;
        this.container = container;
        this.imgPlay = imgPlay;
        this.ivThumbnail = ivThumbnail;
        this.tvName = tvName;
        this.viewLine = viewLine;
    }

    @Override
    @l0
    public RelativeLayout getRoot() {
        return root;
    }

    @l0
    public static CastItemListBinding inflate(@l0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @l0
    public static CastItemListBinding inflate(@l0 LayoutInflater inflater,
            @n0 ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets it supply layout params, and the inflated view stays
        // the result. Attaching happens separately below.
        View root = inflater.inflate(R.layout.cast_item_list, parent, false);
        // A true flag needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @l0
    public static CastItemListBinding bind(@l0 View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type fails with
            // ClassCastException instead of the missing-view message.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.imgPlay;
            ImageView imgPlay = (ImageView) c.a(rootView, id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.ivThumbnail;
            RoundedImageView ivThumbnail = (RoundedImageView) c.a(rootView, id);
            if (ivThumbnail == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) c.a(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = c.a(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root view is passed twice, filling both root and container.
            return new CastItemListBinding(container, container, imgPlay,
                    ivThumbnail, tvName, viewLine);
        }
        // id still holds the last lookup tried, which is the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
