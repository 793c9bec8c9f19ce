/*
 * Turns the inflated cast_activity_start_two layout into one object with typed handles to its root
 * ConstraintLayout and twelve children. Both inflate overloads create the tree without attaching
 * it and always pass it to bind. bind asks ChildViews.findChild for each child by id and either
 * builds the binding or throws NullPointerException naming the first id it could not find. Callers
 * then reach the views through the fields or getRoot.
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

import seldatix.annotations.MaybeNull;
import seldatix.annotations.NeverNull;
import seldatix.viewlookup.ChildViews;
import seldatix.viewlookup.LayoutBinding;

/**
 * Holds typed references to the views of one inflated layout, so callers never look them up by id
 * again. Every field is final and set only by the constructor, and bind either fills all of them
 * or throws.
 */
public final class ActivityStartTwoBinding implements LayoutBinding {

    @NeverNull
    public final ConstraintLayout ad;

    /**
     * Filled from the child with id adview; bind never passes null for it.
     */
    @NeverNull
    public final FrameLayout adview;

    @NeverNull
    public final ConstraintLayout clContainer;

    /**
     * Field names follow the ids in camelCase, so img_premium becomes imgPremium and line_top
     * becomes lineTop, while clContainer and adview keep their ids' spelling.
     */
    @NeverNull
    public final ImageView imgPremium;

    /**
     * A TextView, as are imgRate, imgShare and imgStart, despite the img prefix; only imgPremium
     * is an ImageView.
     */
    @NeverNull
    public final TextView imgPrivacy;

    @NeverNull
    public final TextView imgRate;

    @NeverNull
    public final TextView imgShare;

    @NeverNull
    public final TextView imgStart;

    @NeverNull
    public final LinearLayout lineTop;

    @NeverNull
    public final FrameLayout nativeLayout;

    /**
     * Typed as the androidx NestedScrollView, so a change of this view's class in the layout needs
     * the field, the constructor parameter and the lookup in bind to change together.
     */
    @NeverNull
    public final NestedScrollView nest;

    @NeverNull
    public final TextView tvTitle;

    /**
     * The view handed to bind, not a child found by id; only the cast in bind checks it, and
     * getRoot returns it.
     */
    @NeverNull
    public final ConstraintLayout root;

    /**
     * Stores each view as given and runs no lookup or check. Callers other than bind must pass
     * views from the same tree themselves.
     */
    public ActivityStartTwoBinding(@NeverNull ConstraintLayout root,
            @NeverNull ConstraintLayout ad, @NeverNull FrameLayout adview,
            @NeverNull ConstraintLayout clContainer, @NeverNull ImageView imgPremium,
            @NeverNull TextView imgPrivacy, @NeverNull TextView imgRate,
            @NeverNull TextView imgShare, @NeverNull TextView imgStart,
            @NeverNull LinearLayout lineTop, @NeverNull FrameLayout nativeLayout,
            @NeverNull NestedScrollView nest, @NeverNull TextView tvTitle) {
        // The annotations trigger no check here, so a null argument is stored as is and fails only
        // when the field is first used.
        this.root = root;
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

    /**
     * Accepts any tree whose root is a ConstraintLayout holding all twelve ids, not only one made
     * by inflate.
     */
    @NeverNull
    public static ActivityStartTwoBinding bind(@NeverNull View rootView) {
        // id holds the view id looked up last, so a missing view can be reported by name.
        int id;
        // The block is left by the break only when a lookup returned null. A complete set of views
        // returns from inside it, so the throw after the block runs only for a missing view.
        missingId: {
            // id changes before each lookup, so at a failing null check it already holds that
            // lookup's id. For example, when img_rate is missing, id is R.id.img_rate as control
            // leaves the block.
            id = R.id.ad;
            // Lookups run in field order and stop at the first null. If several views are absent,
            // only the first missing id is reported.
            ConstraintLayout ad = ChildViews.findChild(rootView, R.id.ad);
            if (ad != null) {
                id = R.id.adview;
                FrameLayout adview = ChildViews.findChild(rootView, R.id.adview);
                if (adview != null) {
                    id = R.id.clContainer;
                    ConstraintLayout clContainer = ChildViews.findChild(rootView, R.id.clContainer);
                    if (clContainer != null) {
                        id = R.id.img_premium;
                        ImageView imgPremium = ChildViews.findChild(rootView, R.id.img_premium);
                        if (imgPremium != null) {
                            id = R.id.img_privacy;
                            TextView imgPrivacy = ChildViews.findChild(rootView, R.id.img_privacy);
                            if (imgPrivacy != null) {
                                id = R.id.img_rate;
                                TextView imgRate = ChildViews.findChild(rootView, R.id.img_rate);
                                if (imgRate != null) {
                                    id = R.id.img_share;
                                    TextView imgShare = ChildViews.findChild(rootView, R.id.img_share);
                                    if (imgShare != null) {
                                        id = R.id.img_start;
                                        TextView imgStart = ChildViews.findChild(rootView, R.id.img_start);
                                        if (imgStart != null) {
                                            id = R.id.line_top;
                                            LinearLayout lineTop = ChildViews.findChild(rootView, R.id.line_top);
                                            if (lineTop != null) {
                                                id = R.id.native_layout;
                                                FrameLayout nativeLayout = ChildViews.findChild(rootView, R.id.native_layout);
                                                if (nativeLayout != null) {
                                                    id = R.id.nest;
                                                    NestedScrollView nest = ChildViews.findChild(rootView, R.id.nest);
                                                    if (nest != null) {
                                                        id = R.id.tv_title;
                                                        TextView tvTitle = ChildViews.findChild(rootView, R.id.tv_title);
                                                        if (tvTitle != null) {
                                                            // If rootView is not a ConstraintLayout, this cast
                                                            // throws ClassCastException instead of the
                                                            // missing-view error.
                                                            return new ActivityStartTwoBinding((ConstraintLayout) rootView, ad, adview, clContainer, imgPremium, imgPrivacy, imgRate, imgShare, imgStart, lineTop, nativeLayout, nest, tvTitle);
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
            // This single break serves every failed check, because each nested if that fails falls
            // through to it.
            break missingId;
        }
        // The message names the resource id of the lookup that failed, not its raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NeverNull
    public static ActivityStartTwoBinding inflate(@NeverNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to be resolved against and
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NeverNull
    public static ActivityStartTwoBinding inflate(@NeverNull LayoutInflater inflater,
            @MaybeNull ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params built for it. Attaching is left
        // to the addView below, which runs only when asked.
        View root = inflater.inflate(R.layout.cast_activity_start_two, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after any addView, so when a child is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @Override
    @NeverNull
    public ConstraintLayout getRoot() {
        // Returns the same object that bind cast from rootView, typed as ConstraintLayout instead
        // of View.
        return root;
    }
}
