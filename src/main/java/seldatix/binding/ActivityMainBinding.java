/*
 * Gives typed access to the views of the cast_activity_main layout through a single object that is
 * built by inflate or bind. Both inflate overloads inflate the layout without attaching it, attach
 * it by hand if asked, and hand the new root to bind. bind looks up twelve required children one
 * after another, each inside the previous success, and constructs the object only when every
 * lookup succeeds. The first lookup that fails stops the chain and leads to a NullPointerException
 * naming that view's ID. The root is expected to be a ConstraintLayout, and getRoot returns it as
 * that type.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvirel.easycast.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {

    /**
     * This is the view given to bind, cast to ConstraintLayout. It is distinct from the ad field
     * below, which is a child found by ID.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ad;

    @NonNull
    public final FrameLayout adview;

    @NonNull
    public final ImageView casttotv;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgHow;

    @NonNull
    public final ImageView imgPrivacy;

    @NonNull
    public final ImageView imgRate;

    @NonNull
    public final ImageView imgStart;

    @NonNull
    public final LinearLayout lineTop;

    @NonNull
    public final FrameLayout nativeLayout;

    @NonNull
    public final RelativeLayout tvTitle;

    /**
     * The arguments are positional, and several of them share a type, such as the five ImageViews.
     * Swapping two of them would still compile but would bind the wrong views to the fields.
     */
    public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ad, @NonNull FrameLayout adview, @NonNull ImageView casttotv, @NonNull ConstraintLayout clContainer, @NonNull ImageView imgBack, @NonNull ImageView imgHow, @NonNull ImageView imgPrivacy, @NonNull ImageView imgRate, @NonNull ImageView imgStart, @NonNull LinearLayout lineTop, @NonNull FrameLayout nativeLayout, @NonNull RelativeLayout tvTitle) {
        this.rootView = rootView;
        this.ad = ad;
        this.adview = adview;
        this.casttotv = casttotv;
        this.clContainer = clContainer;
        this.imgBack = imgBack;
        this.imgHow = imgHow;
        this.imgPrivacy = imgPrivacy;
        this.imgRate = imgRate;
        this.imgStart = imgStart;
        this.lineTop = lineTop;
        this.nativeLayout = nativeLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses a null parent, so layout params from a container are not applied to
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the next step so that root is always the inflated layout itself
        // and not the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.cast_activity_main, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each step first stores the ID it is about to look up in id and then checks the result.
        // Any null skips the rest of the nesting and reaches the throw with id still naming the
        // missing view. For example, if ad, adview and casttotv are found but clContainer is
        // missing, the message names R.id.clContainer and the eight later lookups are skipped.
        int id = R.id.ad;
        ConstraintLayout ad = ViewBindings.findChildViewById(rootView, id);
        if (ad != null) {
            id = R.id.adview;
            FrameLayout adview = ViewBindings.findChildViewById(rootView, id);
            if (adview != null) {
                id = R.id.casttotv;
                ImageView casttotv = ViewBindings.findChildViewById(rootView, id);
                if (casttotv != null) {
                    id = R.id.clContainer;
                    ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
                    if (clContainer != null) {
                        id = R.id.img_back;
                        ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
                        if (imgBack != null) {
                            id = R.id.img_how;
                            ImageView imgHow = ViewBindings.findChildViewById(rootView, id);
                            if (imgHow != null) {
                                id = R.id.img_privacy;
                                ImageView imgPrivacy = ViewBindings.findChildViewById(rootView, id);
                                if (imgPrivacy != null) {
                                    id = R.id.img_rate;
                                    ImageView imgRate = ViewBindings.findChildViewById(rootView, id);
                                    if (imgRate != null) {
                                        id = R.id.img_start;
                                        ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
                                        if (imgStart != null) {
                                            id = R.id.line_top;
                                            LinearLayout lineTop = ViewBindings.findChildViewById(rootView, id);
                                            if (lineTop != null) {
                                                id = R.id.native_layout;
                                                FrameLayout nativeLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (nativeLayout != null) {
                                                    id = R.id.tv_title;
                                                    RelativeLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTitle != null) {
                                                        // The cast to ConstraintLayout is the last check. A
                                                        // root of another type throws a ClassCastException
                                                        // even when all twelve children are present.
                                                        return new ActivityMainBinding((ConstraintLayout) rootView, ad, adview, casttotv, clContainer, imgBack, imgHow, imgPrivacy, imgRate, imgStart, lineTop, nativeLayout, tvTitle);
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
        // This is reached only by falling out of the nested checks. getResourceName resolves id to
        // its full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
