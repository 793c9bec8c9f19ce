/*
 * Wraps the error layout, whose only held view is its LinearLayout root. The inflate overloads
 * create the layout and pass the root to bind. bind checks the root for null and casts it, so no
 * child lookup can fail here.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selvirel.easycast.R;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;
import seldatix.viewbinding.ViewBinding;

public final class CustomOnErrorLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public CustomOnErrorLayoutBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomOnErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOnErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching goes through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cast_custom_on_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOnErrorLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and produce a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout's top view to be a LinearLayout, otherwise ClassCastException.
    return new CustomOnErrorLayoutBinding((LinearLayout) rootView);
  }
}
