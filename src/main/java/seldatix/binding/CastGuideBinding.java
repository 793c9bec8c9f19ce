/*
 * Holds direct references to every required view of the cast_activity_guide layout so callers can
 * reach them without repeated ID lookups. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or they call bind directly on a
 * root that is already inflated. bind finds twenty-eight child views by ID in a fixed order. It
 * then hands them, with the root cast to RelativeLayout, to the constructor, which stores each in
 * a public final field. getRoot returns that stored root.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvirel.easycast.R;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;
import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class CastGuideBinding implements ViewBinding {
    /**
     * Bound from R.id.adview as a FrameLayout. Like every field here, it is set once in the
     * constructor and never reassigned, so it refers to the same view for the whole life of the
     * binding.
     */
    @NonNull
    public final FrameLayout adView;
    /**
     * arrow1 through arrow7 are seven ImageView fields, filled in numeric order from the IDs of
     * the same names.
     */
    @NonNull
    public final ImageView arrow1;
    @NonNull
    public final ImageView arrow2;
    @NonNull
    public final ImageView arrow3;
    @NonNull
    public final ImageView arrow4;
    @NonNull
    public final ImageView arrow5;
    @NonNull
    public final ImageView arrow6;
    @NonNull
    public final ImageView arrow7;
    /**
     * Bound from R.id.clToolBar and declared as RelativeLayout. The view with that ID must be a
     * RelativeLayout or a subclass; otherwise the cast in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout clToolBar;
    @NonNull
    public final ImageView imgBack;
    /**
     * lin1 through lin7 are seven LinearLayout fields, filled in numeric order from the IDs of the
     * same names.
     */
    @NonNull
    public final LinearLayout lin1;
    @NonNull
    public final LinearLayout lin2;
    @NonNull
    public final LinearLayout lin3;
    @NonNull
    public final LinearLayout lin4;
    @NonNull
    public final LinearLayout lin5;
    @NonNull
    public final LinearLayout lin6;
    @NonNull
    public final LinearLayout lin7;
    /**
     * linTv1 through linTv7 are a second set of seven LinearLayout fields, looked up in bind right
     * after lin7.
     */
    @NonNull
    public final LinearLayout linTv1;
    @NonNull
    public final LinearLayout linTv2;
    @NonNull
    public final LinearLayout linTv3;
    @NonNull
    public final LinearLayout linTv4;
    @NonNull
    public final LinearLayout linTv5;
    @NonNull
    public final LinearLayout linTv6;
    @NonNull
    public final LinearLayout linTv7;
    /**
     * The field name differs from its ID: this field is bound from R.id.line_top.
     */
    @NonNull
    public final LinearLayout lineTop;
    @NonNull
    public final TextView nameText;
    /**
     * Bound from R.id.native_layout. It is the only FrameLayout field besides adView.
     */
    @NonNull
    public final FrameLayout nativeLayout;
    /**
     * The last view looked up in bind. A layout that lacks only this ID fails after all
     * twenty-seven earlier lookups have succeeded.
     */
    @NonNull
    public final LinearLayout tvfirst1;

    /**
     * Takes the root first and then the children in exactly the order bind finds them. The
     * parameter names carry meaning only by position, so any reordering here must also be made in
     * the argument list at the end of bind. Every argument is marked non-null, and bind meets that
     * by checking each lookup before it calls this constructor.
     */
    public CastGuideBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull RelativeLayout relativeLayout2, @NonNull ImageView imageView8, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9, @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout11, @NonNull LinearLayout linearLayout12, @NonNull LinearLayout linearLayout13, @NonNull LinearLayout linearLayout14, @NonNull LinearLayout linearLayout15, @NonNull TextView textView, @NonNull FrameLayout frameLayout2, @NonNull LinearLayout linearLayout17) {
        this.root = relativeLayout;
        this.adView = frameLayout;
        this.arrow1 = imageView;
        this.arrow2 = imageView2;
        this.arrow3 = imageView3;
        this.arrow4 = imageView4;
        this.arrow5 = imageView5;
        this.arrow6 = imageView6;
        this.arrow7 = imageView7;
        this.clToolBar = relativeLayout2;
        this.imgBack = imageView8;
        this.lin1 = linearLayout;
        this.lin2 = linearLayout2;
        this.lin3 = linearLayout3;
        this.lin4 = linearLayout4;
        this.lin5 = linearLayout5;
        this.lin6 = linearLayout6;
        this.lin7 = linearLayout7;
        this.linTv1 = linearLayout8;
        this.linTv2 = linearLayout9;
        this.linTv3 = linearLayout10;
        this.linTv4 = linearLayout11;
        this.linTv5 = linearLayout12;
        this.linTv6 = linearLayout13;
        this.linTv7 = linearLayout14;
        this.lineTop = linearLayout15;
        this.nameText = textView;
        this.nativeLayout = frameLayout2;
        this.tvfirst1 = linearLayout17;
    }

    /**
     * Root of the inflated layout. It is declared after the constructor, but because it is final
     * it must still be assigned there, and the constructor assigns it first.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Returns the root stored by the constructor, typed as RelativeLayout.
     */
    @Override // seldatix.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    /**
     * Finds each required child of the given root by ID and stops at the first one that is absent.
     * The lookups are nested, so a null result skips all later lookups and falls through to the
     * throw at the end. The variable i is set to each ID just before that ID is looked up, which
     * lets the error message name exactly the view that was missing. Example: if arrow3 is absent,
     * i holds R.id.arrow3 when that check fails, and the message ends with the resource name of
     * arrow3.
     */
    @NonNull
    public static CastGuideBinding bind(@NonNull View view) {
        // Starts with the first ID so that a missing adview is reported by name. Every later step
        // updates i before its own lookup for the same reason.
        int i = R.id.adview;
        // The cast applies to whatever view has this ID. A view of another type throws
        // ClassCastException here, not the NullPointerException at the end.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adview);
        if (frameLayout != null) {
            i = R.id.arrow1;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.arrow1);
            if (imageView != null) {
                i = R.id.arrow2;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.arrow2);
                if (imageView2 != null) {
                    i = R.id.arrow3;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.arrow3);
                    if (imageView3 != null) {
                        i = R.id.arrow4;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.arrow4);
                        if (imageView4 != null) {
                            i = R.id.arrow5;
                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.arrow5);
                            if (imageView5 != null) {
                                i = R.id.arrow6;
                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.arrow6);
                                if (imageView6 != null) {
                                    i = R.id.arrow7;
                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.arrow7);
                                    if (imageView7 != null) {
                                        // When several IDs are missing, the order of these lookups
                                        // decides which one the exception reports; field order
                                        // plays no part. Only the first absent ID in this sequence
                                        // is named.
                                        i = R.id.clToolBar;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.clToolBar);
                                        if (relativeLayout != null) {
                                            i = R.id.imgBack;
                                            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBack);
                                            if (imageView8 != null) {
                                                i = R.id.lin1;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lin1);
                                                if (linearLayout != null) {
                                                    i = R.id.lin2;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lin2);
                                                    if (linearLayout2 != null) {
                                                        i = R.id.lin3;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lin3);
                                                        if (linearLayout3 != null) {
                                                            i = R.id.lin4;
                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lin4);
                                                            if (linearLayout4 != null) {
                                                                i = R.id.lin5;
                                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lin5);
                                                                if (linearLayout5 != null) {
                                                                    i = R.id.lin6;
                                                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lin6);
                                                                    if (linearLayout6 != null) {
                                                                        i = R.id.lin7;
                                                                        LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lin7);
                                                                        if (linearLayout7 != null) {
                                                                            i = R.id.linTv1;
                                                                            LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linTv1);
                                                                            if (linearLayout8 != null) {
                                                                                i = R.id.linTv2;
                                                                                LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linTv2);
                                                                                if (linearLayout9 != null) {
                                                                                    i = R.id.linTv3;
                                                                                    LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linTv3);
                                                                                    if (linearLayout10 != null) {
                                                                                        i = R.id.linTv4;
                                                                                        LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linTv4);
                                                                                        if (linearLayout11 != null) {
                                                                                            i = R.id.linTv5;
                                                                                            LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linTv5);
                                                                                            if (linearLayout12 != null) {
                                                                                                i = R.id.linTv6;
                                                                                                LinearLayout linearLayout13 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linTv6);
                                                                                                if (linearLayout13 != null) {
                                                                                                    i = R.id.linTv7;
                                                                                                    LinearLayout linearLayout14 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linTv7);
                                                                                                    if (linearLayout14 != null) {
                                                                                                        // The resource name line_top maps to the lineTop
                                                                                                        // field and to the parameter linearLayout15.
                                                                                                        i = R.id.line_top;
                                                                                                        LinearLayout linearLayout15 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.line_top);
                                                                                                        if (linearLayout15 != null) {
                                                                                                            i = R.id.name_text;
                                                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name_text);
                                                                                                            if (textView != null) {
                                                                                                                i = R.id.native_layout;
                                                                                                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.native_layout);
                                                                                                                if (frameLayout2 != null) {
                                                                                                                    i = R.id.tvfirst1;
                                                                                                                    LinearLayout linearLayout16 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tvfirst1);
                                                                                                                    if (linearLayout16 != null) {
                                                                                                                        // Reached only when all twenty-eight lookups
                                                                                                                        // returned non-null. The root is cast to
                                                                                                                        // RelativeLayout here, so binding a root of another
                                                                                                                        // type throws ClassCastException even when every
                                                                                                                        // child is present.
                                                                                                                        return new CastGuideBinding((RelativeLayout) view, frameLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, relativeLayout, imageView8, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, linearLayout13, linearLayout14, linearLayout15, textView, frameLayout2, linearLayout16);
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
        // The shared failure exit for every missing child. getResourceName turns the numeric ID
        // held in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * itself.
     */
    @NonNull
    public static CastGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z decides whether the new view is attached. When z is true the parent must be non-null,
     * because addView is called on it; a null parent with z true throws NullPointerException.
     */
    @NonNull
    public static CastGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false even when a parent is given, so the returned view is
        // the layout's own root, which bind needs. The parent only supplies the layout parameters.
        View inflate = layoutInflater.inflate(R.layout.cast_activity_guide, viewGroup, false);
        // Attaching by hand after inflation keeps the value returned above as the layout root
        // rather than the parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding runs after any attaching. When z is true and a child is missing, the exception
        // is thrown after the root has already been added to the parent.
        return bind(inflate);
    }
}
