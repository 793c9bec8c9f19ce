/*
 * Wraps the loading layout, whose only held view is its LinearLayout root. The inflate overloads
 * create the layout and hand the root to bind. bind checks it for null and casts it, with no child
 * lookups.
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

public final class CustomOnLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public CustomOnLoadingLayoutBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomOnLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOnLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching is done by addView below, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.cast_custom_on_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOnLoadingLayoutBinding bind(@NonNull View rootView) {
    // Fails early with the message rootView instead of building a binding around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A top view of any type other than LinearLayout throws ClassCastException here.
    return new CustomOnLoadingLayoutBinding((LinearLayout) rootView);
  }
}
