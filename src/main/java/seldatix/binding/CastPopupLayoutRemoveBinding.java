/*
 * Inflates or wraps the cast_popup_layout_remove layout: a LinearLayout root holding a TextView
 * and a LinearLayout that are each found by id. bind returns the binding only when both children
 * are found, and otherwise throws a NullPointerException naming the missing id.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvirel.easycast.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class CastPopupLayoutRemoveBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView addToPlayList;

    @NonNull
    public final LinearLayout popup;

    public CastPopupLayoutRemoveBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addToPlayList, @NonNull LinearLayout popup) {
        this.root = rootView;
        this.addToPlayList = addToPlayList;
        this.popup = popup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CastPopupLayoutRemoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CastPopupLayoutRemoveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the popup's own root; attachToParent true needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.cast_popup_layout_remove, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CastPopupLayoutRemoveBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // addToPlayList is checked first, so if both views are absent the error names
        // R.id.addToPlayList and popup is never searched.
        missingId: {
            id = R.id.addToPlayList;
            TextView addToPlayList = ViewBindings.findChildViewById(rootView, id);
            if (addToPlayList == null) {
                break missingId;
            }

            id = R.id.popup;
            LinearLayout popup = ViewBindings.findChildViewById(rootView, id);
            if (popup == null) {
                break missingId;
            }

            // The root is cast after both lookups, so a root that is not a LinearLayout fails with
            // ClassCastException, not the missing-view error.
            return new CastPopupLayoutRemoveBinding((LinearLayout) rootView, addToPlayList, popup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
