/*
 * Binds the progress screen layout, rooted in a LinearLayout, to fifteen typed child views.
 * inflate builds the tree and passes the root to bind. bind runs fifteen nested ID lookups in a
 * fixed order and throws, naming the first view that comes back null; only when every lookup
 * succeeds is the instance built. Several fields have names unlike their IDs, so the lookup code,
 * not the field name, shows which view each field holds.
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
import seldatix.annotation.Nullable2;
import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class ProgressActivityBinding implements ViewBinding {
    /**
     * The field is adView, but the lookup uses R.id.adview.
     */
    @NonNull
    public final FrameLayout adView;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView img4;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout rootView;

    /**
     * label1 to label4 are bound from R.id.tv1 to R.id.tv4 in matching order.
     */
    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final FrameLayout nativeLayout;

    @NonNull
    public final ImageView next;

    /**
     * Bound from R.id.rinning1 in bind.
     */
    @NonNull
    public final ImageView playingIcon;

    /**
     * Bound from the top ID in a library's R class, not the app's own.
     */
    @NonNull
    public final RelativeLayout topBar;

    /**
     * Parameter order differs from field order: the four TextView labels come last, after topBar,
     * while nameText comes seventh. bind passes its arguments in this order, so changing either
     * side needs the other changed to match. With this many same-typed parameters, a mismatch
     * still compiles.
     */
    public ProgressActivityBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull TextView textView, @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = linearLayout;
        this.adView = frameLayout;
        this.img1 = imageView;
        this.img2 = imageView2;
        this.img3 = imageView3;
        this.img4 = imageView4;
        this.imgBack = imageView5;
        this.nameText = textView;
        this.nativeLayout = frameLayout2;
        this.next = imageView6;
        this.playingIcon = imageView7;
        this.topBar = relativeLayout;
        this.label1 = textView2;
        this.label2 = textView3;
        this.label3 = textView4;
        this.label4 = textView5;
    }

    @NonNull
    public static ProgressActivityBinding bind(@NonNull View view) {
        // i follows the lookups in order. If img1 through img3 are found but img4 is missing, for
        // example, i holds R.id.img4 when control leaves the nesting, and the throw reports that
        // ID.
        int i = R.id.adview;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adview);
        if (frameLayout != null) {
            i = R.id.img1;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img1);
            if (imageView != null) {
                i = R.id.img2;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img2);
                if (imageView2 != null) {
                    i = R.id.img3;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.img3);
                    if (imageView3 != null) {
                        i = R.id.img4;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.img4);
                        if (imageView4 != null) {
                            i = R.id.imgBack;
                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBack);
                            if (imageView5 != null) {
                                i = R.id.name_text;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name_text);
                                if (textView != null) {
                                    i = R.id.native_layout;
                                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.native_layout);
                                    if (frameLayout2 != null) {
                                        i = R.id.next;
                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.next);
                                        if (imageView6 != null) {
                                            i = R.id.rinning1;
                                            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.rinning1);
                                            if (imageView7 != null) {
                                                // The one lookup here that uses a library's R class,
                                                // so a failure at this step is reported under that
                                                // library's resource name.
                                                i = com.facebook.R.id.top;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, com.facebook.R.id.top);
                                                if (relativeLayout != null) {
                                                    i = R.id.tv1;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv1);
                                                    if (textView2 != null) {
                                                        i = R.id.tv2;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv2);
                                                        if (textView3 != null) {
                                                            i = R.id.tv3;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv3);
                                                            if (textView4 != null) {
                                                                i = R.id.tv4;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv4);
                                                                if (textView5 != null) {
                                                                    // Reached only with all fifteen children non-null,
                                                                    // and the root must be a LinearLayout for the cast
                                                                    // to succeed.
                                                                    return new ProgressActivityBinding((LinearLayout) view, frameLayout, imageView, imageView2, imageView3, imageView4, imageView5, textView, frameLayout2, imageView6, imageView7, relativeLayout, textView2, textView3, textView4, textView5);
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
        // getResourceName gives the full package:type/entry form of whichever ID i held last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ProgressActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and no attach, so the returned root is detached and the caller places
        // it, for example via setContentView with getRoot.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProgressActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        // attachToRoot is false even when z is true, so the parent lends only layout params.
        // Attaching happens in the next step, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.cast_activity_progress, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
