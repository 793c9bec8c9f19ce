/*
 * Gives typed access to the views of the playlist layout, which reads like a single list row with
 * a dot, a thumbnail, a text and a line view. The inflate overloads create it from its resource
 * and pass the root to bind. bind resolves four required children by id in order and returns one
 * binding, or throws naming the first one missing. Callers holding an already inflated row can
 * call bind on it directly.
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

public final class PlaylistLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView txtTv;

  /**
   * Declared as plain View, so any view type carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  public PlaylistLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDot,
      @NonNull ImageView ivThumbnail, @NonNull TextView txtTv, @NonNull View viewLine) {
    this.root = rootView;
    this.imgDot = imgDot;
    this.ivThumbnail = ivThumbnail;
    this.txtTv = txtTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlaylistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params, and attaching is done by addView
    // below. Passing false here keeps the root unattached when attachToParent is false.
    View root = inflater.inflate(R.layout.cast_plalist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its id.
    int id;
    missingId: {
      // Checks stop at the first null. If imgDot and txtTv are both absent, the message names
      // imgDot only.
      id = R.id.imgDot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.txtTv;
      TextView txtTv = ViewBindings.findChildViewById(rootView, id);
      if (txtTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. A top view other than RelativeLayout makes this
      // cast throw ClassCastException.
      return new PlaylistLayoutBinding((RelativeLayout) rootView, imgDot, ivThumbnail, txtTv,
          viewLine);
    }
    // Converts the id of the failed lookup into its package:type/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
