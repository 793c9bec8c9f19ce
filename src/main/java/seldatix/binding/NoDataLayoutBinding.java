/*
 * Gives typed access to the no-data layout, which holds one Lottie animation view under a
 * RelativeLayout root. The inflate overloads create the layout from its resource and pass the root
 * to bind. bind resolves the single child with id nodata and returns a binding holding it, or
 * throws naming that id if it is absent.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.selvirel.easycast.R;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;
import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class NoDataLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Filled from R.id.nodata. Code that starts or stops the animation reaches it through this
   * field.
   */
  @NonNull
  public final LottieAnimationView noDataAnimation;

  public NoDataLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView noDataAnimation) {
    this.root = rootView;
    this.noDataAnimation = noDataAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. attachToParent is handled by addView, so it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cast_no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block pattern as the larger bindings, with one lookup. A null result skips the
    // return, and the id is reported below.
    missingId: {
      id = R.id.nodata;
      LottieAnimationView noDataAnimation = ViewBindings.findChildViewById(rootView, id);
      if (noDataAnimation == null) {
        break missingId;
      }

      // The cast requires the top view to be a RelativeLayout, otherwise ClassCastException.
      return new NoDataLayoutBinding((RelativeLayout) rootView, noDataAnimation);
    }
    // id is R.id.nodata here, because it is the only id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
