/*
 * Inflates or wraps the cast_item_youtube layout, which has a ConstraintLayout root, and holds
 * five child views: a RelativeLayout, an ImageView and three TextViews. bind looks each one up by
 * id in order and builds the object only when all five exist; otherwise it throws a
 * NullPointerException naming the id that was missing. The inflate overloads differ only in
 * whether a parent is given and whether the root is added to it.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvirel.easycast.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class CastItemYoutubeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RelativeLayout cardView;

    /**
     * The field names are shorter than their ids: thumbnail, format, name and quality come from
     * imv_itemYoutubeThumbnail, tv_itemYoutubeFormat, tv_itemYoutubeName and
     * tv_itemYoutubeQuality.
     */
    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView format;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView quality;

    public CastItemYoutubeBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout cardView, @NonNull ImageView thumbnail, @NonNull TextView format,
            @NonNull TextView name, @NonNull TextView quality) {
        this.root = rootView;
        this.cardView = cardView;
        this.thumbnail = thumbnail;
        this.format = format;
        this.name = name;
        this.quality = quality;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CastItemYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root with no parent, so the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CastItemYoutubeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the item's own root; attachToParent true needs a non-null
        // parent or addView throws.
        View root = inflater.inflate(R.layout.cast_item_youtube, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CastItemYoutubeBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Lookups run in field order; if cardView and the thumbnail exist but tv_itemYoutubeFormat
        // does not, id is left at that format id and the name and quality views are never
        // searched.
        missingId: {
            id = R.id.cardView;
            RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.imv_itemYoutubeThumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.tv_itemYoutubeFormat;
            TextView format = ViewBindings.findChildViewById(rootView, id);
            if (format == null) {
                break missingId;
            }

            id = R.id.tv_itemYoutubeName;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_itemYoutubeQuality;
            TextView quality = ViewBindings.findChildViewById(rootView, id);
            if (quality == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after all five lookups succeed, so a wrong
            // root type surfaces as ClassCastException only when no child is missing.
            return new CastItemYoutubeBinding((ConstraintLayout) rootView, cardView, thumbnail,
                    format, name, quality);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
