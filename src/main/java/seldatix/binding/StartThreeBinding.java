/*
 * Gives typed access to the twelve required children of the cast_activity_start_three layout and
 * to its ConstraintLayout root. The two inflate overloads create the tree and pass it to bind,
 * which can also take a tree inflated elsewhere. bind looks up each child by id in a fixed order,
 * returns a new binding only when all are found, and otherwise throws with the name of the first
 * missing id.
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

/**
 * Fields are final and set once by the constructor; imgPrivacy, imgRate, imgShare and imgStart
 * hold TextViews, not ImageViews.
 */
public final class StartThreeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ad;

    /**
     * Filled from the view with id adview, not from an id named after this field.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView imgPremium;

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

    /**
     * Only assigns its thirteen arguments; no null checks are done here, and that guarantee comes
     * from bind.
     */
    public StartThreeBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout ad, @NonNull final FrameLayout adContainer, @NonNull final ConstraintLayout clContainer, @NonNull final ImageView imgPremium, @NonNull final TextView imgPrivacy, @NonNull final TextView imgRate, @NonNull final TextView imgShare, @NonNull final TextView imgStart, @NonNull final LinearLayout lineTop, @NonNull final FrameLayout nativeLayout, @NonNull final NestedScrollView nest, @NonNull final TextView tvTitle) {
        this.rootView = rootView;
        this.ad = ad;
        this.adContainer = adContainer;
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

    /**
     * Typed as ConstraintLayout, matching the cast bind applies to the root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The nested checks stop at the first null lookup, so later children are never searched once
     * one is missing.
     */
    @NonNull
    public static StartThreeBinding bind(@NonNull final View rootView) {
        final String resourceName;
        // id is updated before each lookup, which lets the throw below report exactly the child
        // whose lookup failed.
        int id = R.id.ad;
        final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout != null) {
            id = R.id.adview;
            final FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout != null) {
                id = R.id.clContainer;
                final ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout2 != null) {
                    id = R.id.img_premium;
                    final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = R.id.img_privacy;
                        final TextView textView = ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                            id = R.id.img_rate;
                            final TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                            if (textView2 != null) {
                                id = R.id.img_share;
                                final TextView textView3 = ViewBindings.findChildViewById(rootView, id);
                                if (textView3 != null) {
                                    id = R.id.img_start;
                                    final TextView textView4 = ViewBindings.findChildViewById(rootView, id);
                                    if (textView4 != null) {
                                        id = R.id.line_top;
                                        final LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (linearLayout != null) {
                                            id = R.id.native_layout;
                                            final FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
                                            if (frameLayout2 != null) {
                                                id = R.id.nest;
                                                final NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
                                                if (nestedScrollView != null) {
                                                    id = R.id.tv_title;
                                                    final TextView textView5 = ViewBindings.findChildViewById(rootView, id);
                                                    if (textView5 != null) {
                                                        // The root is cast to ConstraintLayout only here,
                                                        // after all twelve lookups, so a root of another
                                                        // type throws ClassCastException only when every
                                                        // child exists.
                                                        return new StartThreeBinding((ConstraintLayout)rootView, constraintLayout, frameLayout, constraintLayout2, imageView, textView, textView2, textView3, textView4, linearLayout, frameLayout2, nestedScrollView, textView5);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if line_top is missing, the first eight lookups succeed, id holds
        // R.id.line_top, and the message ends with the resource name for that id.
        resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static StartThreeBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // A convenience overload with no parent and no attach, so the returned root has no parent
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static StartThreeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout root; viewGroup, when given,
        // only shapes its layout params.
        final View inflate = layoutInflater.inflate(R.layout.cast_activity_start_three, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup whenever attachToParent is true, since addView is called
            // on it directly.
            viewGroup.addView(inflate);
        }
        // The view is already attached when bind runs, so a missing child leaves it in viewGroup
        // as the exception propagates.
        return bind(inflate);
    }
}
