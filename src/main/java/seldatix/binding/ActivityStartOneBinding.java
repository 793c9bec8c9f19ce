/*
 * Holds typed references to the views of the cast_activity_start_one layout, which has a
 * ConstraintLayout at its root. inflate builds the tree and calls bind, which looks up twelve
 * children one after another. bind either throws, naming the first absent id, or casts the root
 * and passes everything to the constructor. The fields are final, so a binding stays tied to the
 * one view tree it was made from.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.selvirel.easycast.R;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;
import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class ActivityStartOneBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout ad;

    @NonNull
    public final FrameLayout adview;

    @NonNull
    public final ImageView imgPremium;

    @NonNull
    public final ImageView imgPrivacy;

    @NonNull
    public final ImageView imgRate;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final ImageView imgStart;

    @NonNull
    public final LinearLayout lineTop;

    @NonNull
    public final FrameLayout nativeLayout;

    @NonNull
    public final NestedScrollView nest;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout threeButtonContainer;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Parameter order differs from field declaration order, with threeButtonContainer right after
     * lineTop; bind's constructor call must keep this order, and because several parameters share
     * a type, a swap would still compile but would bind the wrong views.
     */
    public ActivityStartOneBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ad,
            @NonNull FrameLayout adview,
            @NonNull ImageView imgPremium,
            @NonNull ImageView imgPrivacy,
            @NonNull ImageView imgRate,
            @NonNull ImageView imgShare,
            @NonNull ImageView imgStart,
            @NonNull LinearLayout lineTop,
            @NonNull LinearLayout threeButtonContainer,
            @NonNull FrameLayout nativeLayout,
            @NonNull NestedScrollView nest,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ad = ad;
        this.adview = adview;
        this.imgPremium = imgPremium;
        this.imgPrivacy = imgPrivacy;
        this.imgRate = imgRate;
        this.imgShare = imgShare;
        this.imgStart = imgStart;
        this.lineTop = lineTop;
        this.threeButtonContainer = threeButtonContainer;
        this.nativeLayout = nativeLayout;
        this.nest = nest;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartOneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's layout_ attributes are not
        // applied against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartOneBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root rather than
        // the parent, while the parent still supplies layout params; attaching happens below, and
        // only on request.
        View root = inflater.inflate(R.layout.cast_activity_start_one, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartOneBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id kept for the error message.
        int id;
        // id is reassigned before each lookup, so the value left at a break is the id of the view
        // that came back null; the later lookups are skipped, so only the first missing view is
        // named.
        missingId: {
            id = R.id.ad;
            ConstraintLayout ad = ViewBindings.findChildViewById(rootView, id);
            if (ad == null) {
                break missingId;
            }

            id = R.id.adview;
            FrameLayout adview = ViewBindings.findChildViewById(rootView, id);
            if (adview == null) {
                break missingId;
            }

            id = R.id.img_premium;
            ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
            if (imgPremium == null) {
                break missingId;
            }

            id = R.id.img_privacy;
            ImageView imgPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (imgPrivacy == null) {
                break missingId;
            }

            id = R.id.img_rate;
            ImageView imgRate = ViewBindings.findChildViewById(rootView, id);
            if (imgRate == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.img_start;
            ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
            if (imgStart == null) {
                break missingId;
            }

            id = R.id.line_top;
            LinearLayout lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
                break missingId;
            }

            // The view with id ll3btn becomes threeButtonContainer; the layout must define that
            // id, not the field name.
            id = R.id.ll3btn;
            LinearLayout threeButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (threeButtonContainer == null) {
                break missingId;
            }

            id = R.id.native_layout;
            FrameLayout nativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeLayout == null) {
                break missingId;
            }

            id = R.id.nest;
            NestedScrollView nest = ViewBindings.findChildViewById(rootView, id);
            if (nest == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only when none of the twelve lookups returned null; casting the root throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityStartOneBinding((ConstraintLayout) rootView, ad, adview, imgPremium,
                    imgPrivacy, imgRate, imgShare, imgStart, lineTop, threeButtonContainer,
                    nativeLayout, nest, tvTitle);
        }
        // Example: if only native_layout is missing, the first nine checks pass and the tenth
        // breaks with id equal to R.id.native_layout, whose resource name then ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers get either a complete binding or an exception, never a
        // binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
