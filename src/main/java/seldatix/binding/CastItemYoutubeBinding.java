package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvirel.easycast.R;

import seldatix.f.l0;
import seldatix.f.n0;
import seldatix.o6.b;
import seldatix.o6.c;

/**
 * Holds the cast_item_youtube views under a ConstraintLayout root. Thumbnail, format, name and
 * quality come from ids with the itemYoutube prefix.
 */
public final class CastItemYoutubeBinding implements b {
    @l0
    public final ConstraintLayout root;

    @l0
    public final RelativeLayout cardView;

    @l0
    public final ImageView thumbnail;

    @l0
    public final TextView format;

    @l0
    public final TextView name;

    @l0
    public final TextView quality;

    public CastItemYoutubeBinding(@l0 ConstraintLayout rootView,
            @l0 RelativeLayout cardView, @l0 ImageView thumbnail, @l0 TextView format,
            @l0 TextView name, @l0 TextView quality) {
        this.root = rootView;
        this.cardView = cardView;
        this.thumbnail = thumbnail;
        this.format = format;
        this.name = name;
        this.quality = quality;
    }

    @Override
    @l0
    public ConstraintLayout getRoot() {
        return root;
    }

    @l0
    public static CastItemYoutubeBinding inflate(@l0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @l0
    public static CastItemYoutubeBinding inflate(@l0 LayoutInflater inflater,
            @n0 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done below when requested, and
        // that needs a non-null parent.
        View root = inflater.inflate(R.layout.cast_item_youtube, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @l0
    public static CastItemYoutubeBinding bind(@l0 View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Checks run in the order cardView, thumbnail, format, name, quality. The first null ends
        // the block, and id then names that view.
        missingId: {
            id = R.id.cardView;
            RelativeLayout cardView = (RelativeLayout) c.a(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.imv_itemYoutubeThumbnail;
            ImageView thumbnail = (ImageView) c.a(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.tv_itemYoutubeFormat;
            TextView format = (TextView) c.a(rootView, id);
            if (format == null) {
                break missingId;
            }

            id = R.id.tv_itemYoutubeName;
            TextView name = (TextView) c.a(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_itemYoutubeQuality;
            TextView quality = (TextView) c.a(rootView, id);
            if (quality == null) {
                break missingId;
            }

            // The root is cast last, so a wrong root type is reported only after all five children
            // are found.
            return new CastItemYoutubeBinding((ConstraintLayout) rootView, cardView, thumbnail,
                    format, name, quality);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // This is thrown as a NullPointerException, with the resource name of the missing id in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
