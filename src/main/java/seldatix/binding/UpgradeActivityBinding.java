/*
 * Inflates the cast_activity_upgrade layout and resolves 42 of its child views by resource id into
 * public final fields, alongside the root RelativeLayout. Callers either use one of the two
 * inflate factories, which build the view tree and then hand it to bind, or call bind directly on
 * a tree they already hold. bind looks up each id in a fixed order and builds the object only when
 * every lookup returns a view. The first missing id ends the search and is reported by resource
 * name in a NullPointerException. Once built, the object only holds these references, and none of
 * them can be reassigned.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.selvirel.easycast.R;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable2;

/**
 * Holds one reference per bound view, so callers read views from fields instead of searching the
 * hierarchy again. Instances built by bind have every field checked against null first. Instances
 * built through the public constructor carry only what the caller passed in.
 */
public final class UpgradeActivityBinding implements seldatix.viewbinding.RootBinding {

    /**
     * LinearLayout found under R.id.btn_layout. It is the first id bind checks, so a layout
     * lacking it fails before any other lookup runs.
     */
    @NonNull
    public final LinearLayout btnLayout;

    /**
     * RelativeLayout found under R.id.header, the second lookup in bind.
     */
    @NonNull
    public final RelativeLayout header;

    /**
     * ImageView bound from R.id.img_1. These ids pair up as img_1/img_11 through img_4/img_44, and
     * bind checks each pair in that order, the single-digit id before the doubled one.
     */
    @NonNull
    public final ImageView image1;

    /**
     * ImageView bound from R.id.img_11, looked up right after img_1.
     */
    @NonNull
    public final ImageView image11;

    /**
     * ImageView bound from R.id.img_2, the fifth lookup.
     */
    @NonNull
    public final ImageView image2;

    /**
     * ImageView bound from R.id.img_22.
     */
    @NonNull
    public final ImageView image22;

    /**
     * ImageView bound from R.id.img_3.
     */
    @NonNull
    public final ImageView image3;

    /**
     * ImageView bound from R.id.img_33.
     */
    @NonNull
    public final ImageView image33;

    /**
     * ImageView bound from R.id.img_4.
     */
    @NonNull
    public final ImageView image4;

    /**
     * ImageView bound from R.id.img_44, the tenth of the 42 lookups.
     */
    @NonNull
    public final ImageView image44;

    /**
     * ImageView bound from R.id.img_back.
     */
    @NonNull
    public final ImageView imageBack;

    /**
     * Declared as a TextView, not an ImageView, and bound from R.id.img_one. Code using this field
     * works with it as a TextView.
     */
    @NonNull
    public final TextView imageOne;

    /**
     * TextView bound from R.id.img_six.
     */
    @NonNull
    public final TextView imageSix;

    /**
     * RelativeLayout bound from R.id.img_sub1. The four img_sub containers are looked up in order
     * 1 to 4, one after another.
     */
    @NonNull
    public final RelativeLayout imageSub1;

    /**
     * RelativeLayout bound from R.id.img_sub2.
     */
    @NonNull
    public final RelativeLayout imageSub2;

    /**
     * RelativeLayout bound from R.id.img_sub3.
     */
    @NonNull
    public final RelativeLayout imageSub3;

    /**
     * RelativeLayout bound from R.id.img_sub4, the seventeenth lookup.
     */
    @NonNull
    public final RelativeLayout imageSub4;

    /**
     * ImageView bound from R.id.img_subscribe.
     */
    @NonNull
    public final ImageView imageSubscribe;

    /**
     * TextView bound from R.id.img_three.
     */
    @NonNull
    public final TextView imageThree;

    /**
     * TextView bound from R.id.img_year, the twentieth lookup.
     */
    @NonNull
    public final TextView imageYear;

    /**
     * AndroidX NestedScrollView bound from R.id.nested.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * LottieAnimationView from the Lottie library, bound from R.id.nodata.
     */
    @NonNull
    public final LottieAnimationView noData;

    /**
     * ImageView bound from R.id.ss.
     */
    @NonNull
    public final ImageView screenshot;

    /**
     * TextView bound from R.id.tv_1. The four tv_ ids are looked up consecutively, 1 through 4.
     */
    @NonNull
    public final TextView tv1;

    /**
     * TextView bound from R.id.tv_2.
     */
    @NonNull
    public final TextView tv2;

    /**
     * TextView bound from R.id.tv_3.
     */
    @NonNull
    public final TextView tv3;

    /**
     * TextView bound from R.id.tv_4.
     */
    @NonNull
    public final TextView tv4;

    /**
     * TextView bound from R.id.tvChooseYourPlan. Unlike most neighbouring ids this one is camel
     * case, and the lookup uses exactly that spelling.
     */
    @NonNull
    public final TextView chooseYourPlan;

    /**
     * TextView bound from R.id.tvDescription.
     */
    @NonNull
    public final TextView description;

    /**
     * TextView bound from R.id.tv_note, the thirtieth lookup.
     */
    @NonNull
    public final TextView note;

    /**
     * TextView bound from R.id.txt_plan_limit, with no suffix. It is distinct from the suffixed
     * plan-limit ids below, and every one of them is required.
     */
    @NonNull
    public final TextView planLimit;

    /**
     * TextView bound from R.id.txt_plan_limit_1.
     */
    @NonNull
    public final TextView planLimit1;

    /**
     * TextView bound from R.id.txt_plan_limit_12. bind looks it up between _1 and _3, not after
     * _6, so the lookup order is not numeric.
     */
    @NonNull
    public final TextView planLimit12;

    /**
     * TextView bound from R.id.txt_plan_limit_3.
     */
    @NonNull
    public final TextView planLimit3;

    /**
     * TextView bound from R.id.txt_plan_limit_6.
     */
    @NonNull
    public final TextView planLimit6;

    /**
     * TextView bound from R.id.txt_plan_limit_six. This is a separate id from txt_plan_limit_6,
     * and a layout must contain both for bind to succeed.
     */
    @NonNull
    public final TextView planLimitSix;

    /**
     * TextView bound from R.id.txt_plan_limit_three, separate from txt_plan_limit_3.
     */
    @NonNull
    public final TextView planLimitThree;

    /**
     * TextView bound from R.id.txt_plan_limit_year.
     */
    @NonNull
    public final TextView planLimitYear;

    /**
     * TextView bound from R.id.txt_validity_1. The four validity ids are the last lookups bind
     * performs.
     */
    @NonNull
    public final TextView validity1;

    /**
     * TextView bound from R.id.txt_validity_six.
     */
    @NonNull
    public final TextView validitySix;

    /**
     * TextView bound from R.id.txt_validity_three.
     */
    @NonNull
    public final TextView validityThree;

    /**
     * TextView bound from R.id.txt_validity_year, the 42nd and final lookup.
     */
    @NonNull
    public final TextView validityYear;

    /**
     * The view given to bind, cast to RelativeLayout. Every other field was looked up beneath it,
     * and getRoot returns this same reference.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Stores each argument unchanged, checking none of them. The non-null promise on the fields
     * therefore holds only when the caller has checked every view, as bind does. The 43 arguments
     * are positional and many share a type, so swapping two TextViews still compiles but binds
     * them to the wrong fields.
     */
    public UpgradeActivityBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LinearLayout btnLayout,
            @NonNull RelativeLayout header,
            @NonNull ImageView image1,
            @NonNull ImageView image11,
            @NonNull ImageView image2,
            @NonNull ImageView image22,
            @NonNull ImageView image3,
            @NonNull ImageView image33,
            @NonNull ImageView image4,
            @NonNull ImageView image44,
            @NonNull ImageView imageBack,
            @NonNull TextView imageOne,
            @NonNull TextView imageSix,
            @NonNull RelativeLayout imageSub1,
            @NonNull RelativeLayout imageSub2,
            @NonNull RelativeLayout imageSub3,
            @NonNull RelativeLayout imageSub4,
            @NonNull ImageView imageSubscribe,
            @NonNull TextView imageThree,
            @NonNull TextView imageYear,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull LottieAnimationView noData,
            @NonNull ImageView screenshot,
            @NonNull TextView tv1,
            @NonNull TextView tv2,
            @NonNull TextView tv3,
            @NonNull TextView tv4,
            @NonNull TextView chooseYourPlan,
            @NonNull TextView description,
            @NonNull TextView note,
            @NonNull TextView planLimit,
            @NonNull TextView planLimit1,
            @NonNull TextView planLimit12,
            @NonNull TextView planLimit3,
            @NonNull TextView planLimit6,
            @NonNull TextView planLimitSix,
            @NonNull TextView planLimitThree,
            @NonNull TextView planLimitYear,
            @NonNull TextView validity1,
            @NonNull TextView validitySix,
            @NonNull TextView validityThree,
            @NonNull TextView validityYear) {
        // rootView is stored first although it is declared last among the fields. Order does not
        // matter here, since each line writes a different final field exactly once.
        this.rootView = rootView;
        this.btnLayout = btnLayout;
        this.header = header;
        this.image1 = image1;
        this.image11 = image11;
        this.image2 = image2;
        this.image22 = image22;
        this.image3 = image3;
        this.image33 = image33;
        this.image4 = image4;
        this.image44 = image44;
        this.imageBack = imageBack;
        this.imageOne = imageOne;
        this.imageSix = imageSix;
        this.imageSub1 = imageSub1;
        this.imageSub2 = imageSub2;
        this.imageSub3 = imageSub3;
        this.imageSub4 = imageSub4;
        this.imageSubscribe = imageSubscribe;
        this.imageThree = imageThree;
        this.imageYear = imageYear;
        this.nestedScrollView = nestedScrollView;
        this.noData = noData;
        this.screenshot = screenshot;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.chooseYourPlan = chooseYourPlan;
        this.description = description;
        this.note = note;
        this.planLimit = planLimit;
        this.planLimit1 = planLimit1;
        this.planLimit12 = planLimit12;
        this.planLimit3 = planLimit3;
        this.planLimit6 = planLimit6;
        this.planLimitSix = planLimitSix;
        this.planLimitThree = planLimitThree;
        this.planLimitYear = planLimitYear;
        this.validity1 = validity1;
        this.validitySix = validitySix;
        this.validityThree = validityThree;
        this.validityYear = validityYear;
    }

    /**
     * Returns the reference held since construction, with no lookup or copy. When the object was
     * built through inflate, this is the inflated layout's own top view, never the parent
     * ViewGroup.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent the inflater has no container
     * to build layout params from, so the root's layout_ attributes are not applied until the view
     * is added to a parent.
     */
    @NonNull
    public static UpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only to shape the root's layout params during inflation, then attaches by hand
     * when asked. When attachToParent is true, parent must be non-null, or parent.addView throws
     * NullPointerException after inflation has already run.
     */
    @NonNull
    public static UpgradeActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching. With true, LayoutInflater.inflate returns the
        // parent instead of the inflated view, and bind would then search and cast the wrong root.
        View root = inflater.inflate(R.layout.cast_activity_upgrade, parent, false);
        if (attachToParent) {
            // Adds the inflated view as the parent's last child, carrying the layout params
            // produced from parent during inflation.
            parent.addView(root);
        }
        // A missing id surfaces here as NullPointerException from bind. If attachToParent was
        // true, the view is already inside parent when that happens.
        return bind(root);
    }

    /**
     * Resolves all 42 ids beneath rootView in a fixed order, with each nested check going one
     * level deeper only if the previous view was found. Only the innermost branch returns, so any
     * null falls straight through to the throw at the end, with id still holding the id that
     * failed. The root cast runs only after every lookup succeeds, so a missing child is reported
     * before any cast problem.
     */
    @NonNull
    public static UpgradeActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by resource name.
        int id;
        // Example: if btn_layout and header resolve but img_1 does not, id was last set to
        // R.id.img_1. The remaining 39 lookups are skipped, and the exception names img_1.
        id = R.id.btn_layout;
        LinearLayout btnLayout = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
        if (btnLayout != null) {
            id = R.id.header;
            RelativeLayout header = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
            if (header != null) {
                id = R.id.img_1;
                ImageView image1 = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                if (image1 != null) {
                    id = R.id.img_11;
                    ImageView image11 = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                    if (image11 != null) {
                        id = R.id.img_2;
                        ImageView image2 = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                        if (image2 != null) {
                            id = R.id.img_22;
                            ImageView image22 = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                            if (image22 != null) {
                                id = R.id.img_3;
                                ImageView image3 = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                if (image3 != null) {
                                    id = R.id.img_33;
                                    ImageView image33 = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                    if (image33 != null) {
                                        id = R.id.img_4;
                                        ImageView image4 = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                        if (image4 != null) {
                                            id = R.id.img_44;
                                            ImageView image44 = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                            if (image44 != null) {
                                                id = R.id.img_back;
                                                ImageView imageBack = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                if (imageBack != null) {
                                                    // From here the img_ ids are read as TextViews for
                                                    // one and six, then as RelativeLayouts for sub1 to
                                                    // sub4. The declared local types follow the fields,
                                                    // not the id prefix.
                                                    id = R.id.img_one;
                                                    TextView imageOne = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                    if (imageOne != null) {
                                                        id = R.id.img_six;
                                                        TextView imageSix = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                        if (imageSix != null) {
                                                            id = R.id.img_sub1;
                                                            RelativeLayout imageSub1 = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                            if (imageSub1 != null) {
                                                                id = R.id.img_sub2;
                                                                RelativeLayout imageSub2 = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                if (imageSub2 != null) {
                                                                    id = R.id.img_sub3;
                                                                    RelativeLayout imageSub3 = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                    if (imageSub3 != null) {
                                                                        id = R.id.img_sub4;
                                                                        RelativeLayout imageSub4 = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                        if (imageSub4 != null) {
                                                                            id = R.id.img_subscribe;
                                                                            ImageView imageSubscribe = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                            if (imageSubscribe != null) {
                                                                                id = R.id.img_three;
                                                                                TextView imageThree = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                if (imageThree != null) {
                                                                                    id = R.id.img_year;
                                                                                    TextView imageYear = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                    if (imageYear != null) {
                                                                                        id = R.id.nested;
                                                                                        // Twenty-first lookup. Everything from here on is
                                                                                        // reached only after all twenty img_, btn_layout and
                                                                                        // header views have been found.
                                                                                        NestedScrollView nestedScrollView = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                        if (nestedScrollView != null) {
                                                                                            id = R.id.nodata;
                                                                                            LottieAnimationView noData = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                            if (noData != null) {
                                                                                                // The short id ss feeds the screenshot field. The
                                                                                                // local and the field share that name, so the
                                                                                                // constructor argument lines up by position.
                                                                                                id = R.id.ss;
                                                                                                ImageView screenshot = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                                if (screenshot != null) {
                                                                                                    id = R.id.tv_1;
                                                                                                    TextView tv1 = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                                    if (tv1 != null) {
                                                                                                        id = R.id.tv_2;
                                                                                                        TextView tv2 = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                                        if (tv2 != null) {
                                                                                                            id = R.id.tv_3;
                                                                                                            TextView tv3 = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                                            if (tv3 != null) {
                                                                                                                id = R.id.tv_4;
                                                                                                                TextView tv4 = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                                                if (tv4 != null) {
                                                                                                                    // Twenty-eighth lookup, the first of the
                                                                                                                    // tvChooseYourPlan, tvDescription and tv_note group
                                                                                                                    // that feeds the chooseYourPlan, description and
                                                                                                                    // note fields.
                                                                                                                    id = R.id.tvChooseYourPlan;
                                                                                                                    TextView chooseYourPlan = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                                                    if (chooseYourPlan != null) {
                                                                                                                        id = R.id.tvDescription;
                                                                                                                        TextView description = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                                                        if (description != null) {
                                                                                                                            id = R.id.tv_note;
                                                                                                                            TextView note = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                                                            if (note != null) {
                                                                                                                                id = R.id.txt_plan_limit;
                                                                                                                                TextView planLimit = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                                                                if (planLimit != null) {
                                                                                                                                    id = R.id.txt_plan_limit_1;
                                                                                                                                    TextView planLimit1 = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                                                                    if (planLimit1 != null) {
                                                                                                                                        // Looked up before _3 and _6, so a layout missing
                                                                                                                                        // both _12 and _3 reports _12.
                                                                                                                                        id = R.id.txt_plan_limit_12;
                                                                                                                                        TextView planLimit12 = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                                                                        if (planLimit12 != null) {
                                                                                                                                            id = R.id.txt_plan_limit_3;
                                                                                                                                            TextView planLimit3 = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                                                                            if (planLimit3 != null) {
                                                                                                                                                id = R.id.txt_plan_limit_6;
                                                                                                                                                TextView planLimit6 = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                                                                                if (planLimit6 != null) {
                                                                                                                                                    id = R.id.txt_plan_limit_six;
                                                                                                                                                    TextView planLimitSix = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                                                                                    if (planLimitSix != null) {
                                                                                                                                                        id = R.id.txt_plan_limit_three;
                                                                                                                                                        TextView planLimitThree = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                                                                                        if (planLimitThree != null) {
                                                                                                                                                            id = R.id.txt_plan_limit_year;
                                                                                                                                                            TextView planLimitYear = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                                                                                            if (planLimitYear != null) {
                                                                                                                                                                // The last four lookups. A layout missing only
                                                                                                                                                                // txt_validity_year still performs all 41 earlier
                                                                                                                                                                // lookups before bind throws.
                                                                                                                                                                id = R.id.txt_validity_1;
                                                                                                                                                                TextView validity1 = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                                                                                                if (validity1 != null) {
                                                                                                                                                                    id = R.id.txt_validity_six;
                                                                                                                                                                    TextView validitySix = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                                                                                                    if (validitySix != null) {
                                                                                                                                                                        id = R.id.txt_validity_three;
                                                                                                                                                                        TextView validityThree = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                                                                                                        if (validityThree != null) {
                                                                                                                                                                            id = R.id.txt_validity_year;
                                                                                                                                                                            // Final lookup. The object is constructed only if
                                                                                                                                                                            // this one also returns non-null.
                                                                                                                                                                            TextView validityYear = seldatix.viewbinding.ViewLookup.findChildView(rootView, id);
                                                                                                                                                                            if (validityYear != null) {
                                                                                                                                                                                // Casts rootView to RelativeLayout. A root of any
                                                                                                                                                                                // other class throws ClassCastException here, and
                                                                                                                                                                                // only after all 42 children were found. Arguments
                                                                                                                                                                                // follow the constructor's parameter order exactly.
                                                                                                                                                                                return new UpgradeActivityBinding((RelativeLayout) rootView, btnLayout, header, image1,
                                                                                                                                                                                        image11, image2, image22, image3, image33, image4, image44,
                                                                                                                                                                                        imageBack, imageOne, imageSix, imageSub1, imageSub2, imageSub3,
                                                                                                                                                                                        imageSub4, imageSubscribe, imageThree, imageYear, nestedScrollView,
                                                                                                                                                                                        noData, screenshot, tv1, tv2, tv3, tv4, chooseYourPlan,
                                                                                                                                                                                        description, note, planLimit, planLimit1, planLimit12,
                                                                                                                                                                                        planLimit3, planLimit6, planLimitSix, planLimitThree,
                                                                                                                                                                                        planLimitYear, validity1, validitySix, validityThree,
                                                                                                                                                                                        validityYear);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since the successful path returns inside
        // the innermost branch. getResourceName turns the failing id into the package:type/entry
        // form, so the message shows the resource name rather than a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
