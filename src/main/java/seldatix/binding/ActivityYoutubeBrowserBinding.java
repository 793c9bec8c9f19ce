/*
 * Wraps the inflated cast_activity_youtube_browser layout in a binding that exposes only its root
 * LinearLayout. bind looks up no children, so the cast is the only way it can fail.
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

/**
 * Holds the root of the YouTube browser layout. The screen looks its views up by id itself, so
 * no children are bound here.
 */
public final class ActivityYoutubeBrowserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public ActivityYoutubeBrowserBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityYoutubeBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching, when asked, happens in the addView
    // after this line.
    View root = inflater.inflate(R.layout.cast_activity_youtube_browser, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeBrowserBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityYoutubeBrowserBinding((LinearLayout) rootView);
  }
}
