/*
 * Holds references to the root and five child views of the cast_dialog_no_resource_found layout.
 * inflate creates the layout and passes its root to bind. bind looks up each child by ID and
 * throws an exception naming the first one that is missing; otherwise it builds the binding with
 * the root cast to RelativeLayout.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvirel.easycast.R;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;
import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class CastNoResourceFoundBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView imvClose;
    @NonNull
    public final ImageView rlRefresh;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView topText;

    /**
     * The parameter order matches the argument order used at the end of bind.
     */
    public CastNoResourceFoundBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = relativeLayout;
        this.imvClose = imageView;
        this.rlRefresh = imageView2;
        this.secondaryText = textView;
        this.messageText = textView2;
        this.topText = textView3;
    }

    @Override // seldatix.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CastNoResourceFoundBinding bind(@NonNull View view) {
        // i holds the ID being looked up, so the exception at the end names the first missing
        // child.
        int i = R.id.imv_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imv_close);
        if (imageView != null) {
            i = R.id.rl_refresh;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.rl_refresh);
            if (imageView2 != null) {
                // This lookup and the last one take their IDs from other R classes, butterknife.R
                // and com.facebook.R, not from the app's R. The fields do not share their ID
                // names: secondaryText comes from text2, messageText from textview and topText
                // from top.
                i = butterknife.R.id.text2;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, butterknife.R.id.text2);
                if (textView != null) {
                    i = R.id.textview;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textview);
                    if (textView2 != null) {
                        i = com.facebook.R.id.top;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, com.facebook.R.id.top);
                        if (textView3 != null) {
                            return new CastNoResourceFoundBinding((RelativeLayout) view, imageView, imageView2, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CastNoResourceFoundBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the parent must be non-null, because addView is called on it after inflating
     * with attachToRoot false.
     */
    @NonNull
    public static CastNoResourceFoundBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.cast_dialog_no_resource_found, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
