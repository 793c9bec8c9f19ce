/*
 * Gives typed access to the views of the all-playlist layout. The inflate overloads create the
 * view tree from the layout resource and pass its root to bind. bind resolves eight required
 * children by id, in a fixed order, into one binding, or throws naming the first missing id.
 * Unlike the album details binding, adview here is a LinearLayout, and this layout adds a
 * relNoData container next to the RecyclerView allTablesName.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.easycast.R;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;
import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class ActivityAllPlayListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout adview;

  @NonNull
  public final RecyclerView allTablesName;

  @NonNull
  public final RelativeLayout bgBlur;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout relNoData;

  @NonNull
  public final LinearLayout toolbarX;

  /**
   * Assigns the fields as given. bind is the route that ensures each view really came from this
   * layout.
   */
  public ActivityAllPlayListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adview, @NonNull RecyclerView allTablesName,
      @NonNull RelativeLayout bgBlur, @NonNull ImageView imgBack, @NonNull ImageView imgRefresh,
      @NonNull TextView nameText, @NonNull RelativeLayout relNoData,
      @NonNull LinearLayout toolbarX) {
    this.root = rootView;
    this.adview = adview;
    this.allTablesName = allTablesName;
    this.bgBlur = bgBlur;
    this.imgBack = imgBack;
    this.imgRefresh = imgRefresh;
    this.nameText = nameText;
    this.relNoData = relNoData;
    this.toolbarX = toolbarX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAllPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so a null
    // parent with attachToParent set to true is not allowed.
    View root = inflater.inflate(R.layout.cast_activity_all_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllPlayListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its id.
    int id;
    missingId: {
      // Stops at the first failed lookup. With adview and relNoData both absent, the message names
      // only adview.
      id = R.id.adview;
      LinearLayout adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.allTablesName;
      RecyclerView allTablesName = ViewBindings.findChildViewById(rootView, id);
      if (allTablesName == null) {
        break missingId;
      }

      id = R.id.bg_blur;
      RelativeLayout bgBlur = ViewBindings.findChildViewById(rootView, id);
      if (bgBlur == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.relNoData;
      RelativeLayout relNoData = ViewBindings.findChildViewById(rootView, id);
      if (relNoData == null) {
        break missingId;
      }

      id = R.id.toolbar_x;
      LinearLayout toolbarX = ViewBindings.findChildViewById(rootView, id);
      if (toolbarX == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. A top view that is not a RelativeLayout
      // makes the cast throw ClassCastException.
      return new ActivityAllPlayListBinding((RelativeLayout) rootView, adview, allTablesName,
          bgBlur, imgBack, imgRefresh, nameText, relNoData, toolbarX);
    }
    // id holds the last id tried, which is the one not found, and getResourceName converts it for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
