/*
 * Binds the popup layout, a LinearLayout root, to its two children: a TextView and an inner
 * LinearLayout. bind resolves both by ID and throws, naming the first one missing.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvirel.easycast.R;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable2;
import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class PopupLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView addToPlayList;

    @NonNull
    public final LinearLayout popup;

    @NonNull
    public final LinearLayout rootView;

    public PopupLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.addToPlayList = textView;
        this.popup = linearLayout2;
    }

    @NonNull
    public static PopupLayoutBinding bind(@NonNull View view) {
        // If the addToPlayList lookup returns null, control skips to the throw with i still
        // holding R.id.addToPlayList. Only after it succeeds does i move to R.id.popup.
        int i = R.id.addToPlayList;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.addToPlayList);
        if (textView != null) {
            i = R.id.popup;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.popup);
            if (linearLayout != null) {
                // The root cast requires the inflated layout to start with a LinearLayout.
                return new PopupLayoutBinding((LinearLayout) view, textView, linearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PopupLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        // With z true, viewGroup must be non-null since addView is called on it. With z false it
        // only lends layout params.
        View inflate = layoutInflater.inflate(R.layout.cast_popup_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
