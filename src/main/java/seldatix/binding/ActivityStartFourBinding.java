/*
 * Gives typed access to the views of the cast_activity_start_four layout, so callers use final
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and hand it to
 * bind, which searches the root for twelve children in a fixed order. If any child is absent, bind
 * stops at the first one and throws with its resource name. Otherwise it casts the root to
 * ConstraintLayout and passes the root and all children to the constructor, and getRoot later
 * returns that same root.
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

public final class ActivityStartFourBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout ad;

    @NonNull
    public final FrameLayout adview;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView imgPremium;

    /**
     * Typed as TextView, like imgRate, imgShare and imgStart; only imgPremium is an ImageView, so
     * code using these four gets TextView methods, not ImageView ones.
     */
    @NonNull
    public final TextView imgPrivacy;

    @NonNull
    public final TextView imgRate;

    @NonNull
    public final TextView imgShare;

    @NonNull
    public final TextView imgStart;

    @NonNull
    public final LinearLayout lineTop;

    @NonNull
    public final FrameLayout nativeLayout;

    @NonNull
    public final NestedScrollView nest;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stores the arguments as given, with no checks of its own; bind is what makes sure each one
     * was found, so a direct caller must pass real, non-null children of rootView.
     */
    public ActivityStartFourBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ad,
            @NonNull FrameLayout adview,
            @NonNull ConstraintLayout clContainer,
            @NonNull ImageView imgPremium,
            @NonNull TextView imgPrivacy,
            @NonNull TextView imgRate,
            @NonNull TextView imgShare,
            @NonNull TextView imgStart,
            @NonNull LinearLayout lineTop,
            @NonNull FrameLayout nativeLayout,
            @NonNull NestedScrollView nest,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ad = ad;
        this.adview = adview;
        this.clContainer = clContainer;
        this.imgPremium = imgPremium;
        this.imgPrivacy = imgPrivacy;
        this.imgRate = imgRate;
        this.imgShare = imgShare;
        this.imgStart = imgStart;
        this.lineTop = lineTop;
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
    public static ActivityStartFourBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and the root's layout_ attributes are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartFourBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested: the parent still supplies layout
        // params, and inflate returns the layout's own root rather than the parent, which is the
        // view bind needs to cast.
        View root = inflater.inflate(R.layout.cast_activity_start_four, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartFourBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id kept for the error message.
        int id;
        // Every lookup writes its id before searching, so at a break id names exactly the view not
        // found; because the checks run in this order, only the first absent view is reported even
        // if several are missing.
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

            id = R.id.clContainer;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.img_premium;
            ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
            if (imgPremium == null) {
                break missingId;
            }

            id = R.id.img_privacy;
            TextView imgPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (imgPrivacy == null) {
                break missingId;
            }

            id = R.id.img_rate;
            TextView imgRate = ViewBindings.findChildViewById(rootView, id);
            if (imgRate == null) {
                break missingId;
            }

            id = R.id.img_share;
            TextView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.img_start;
            TextView imgStart = ViewBindings.findChildViewById(rootView, id);
            if (imgStart == null) {
                break missingId;
            }

            id = R.id.line_top;
            LinearLayout lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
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

            // Reached only after all twelve lookups return non-null; the cast throws
            // ClassCastException if the layout root is not a ConstraintLayout, and the arguments
            // follow the constructor's parameter order.
            return new ActivityStartFourBinding((ConstraintLayout) rootView, ad, adview, clContainer,
                    imgPremium, imgPrivacy, imgRate, imgShare, imgStart, lineTop, nativeLayout,
                    nest, tvTitle);
        }
        // Example: with every view present except img_rate, the first five checks pass, the sixth
        // breaks with id equal to R.id.img_rate, and getResourceName turns it into a name of the
        // form package:id/img_rate.
        String missingId = rootView.getResources().getResourceName(id);
        // Absence is reported as an exception instead of a partly filled binding, so a returned
        // binding never holds a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
