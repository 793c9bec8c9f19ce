/*
 * Collects the views of the cast_player_activity_main_player layout, with a ConstraintLayout root,
 * into one immutable object. inflate builds the tree and forwards it to bind. bind finds nine
 * required children in a fixed order, including a NestedScrollView, a SwipeRefreshLayout and a
 * RecyclerView. If any id is missing, bind throws a NullPointerException with that id's resource
 * name. Otherwise it casts the root and builds the binding. Callers use getRoot() as the content
 * view and the public fields for further setup.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvirel.easycast.R;

import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class CastPlayerActivityMainPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed here as a LinearLayout, so the view with the adview id in this layout must be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView folderList;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Keeps each reference exactly as passed. The fields are public and final, so callers read them
   * directly and cannot reassign them.
   */
  public CastPlayerActivityMainPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adView, @NonNull ImageView backImage, @NonNull ImageView refreshImage,
      @NonNull TextView nameText, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout noDataLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView folderList, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.backImage = backImage;
    this.refreshImage = refreshImage;
    this.nameText = nameText;
    this.scrollView = scrollView;
    this.noDataLayout = noDataLayout;
    this.refreshLayout = refreshLayout;
    this.folderList = folderList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastPlayerActivityMainPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree by passing a null parent and false to the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastPlayerActivityMainPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the inflated root as the return value, and the
    // optional manual addView below handles attaching.
    View root = inflater.inflate(R.layout.cast_player_activity_main_player, parent, false);
    if (attachToParent) {
      // Must not run with a null parent, since addView would then throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastPlayerActivityMainPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Each null lookup breaks to the code after this block. Lookups that follow a failure never
    // run, so only the first missing id is reported.
    missingId: {
      id = R.id.adview;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView refreshImage = ViewBindings.findChildViewById(rootView, id);
      if (refreshImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.no_data_fround;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Looked up from the root like every other view here, separately from the scroll view and
      // list found nearby.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvFolderList;
      RecyclerView folderList = ViewBindings.findChildViewById(rootView, id);
      if (folderList == null) {
        break missingId;
      }

      id = R.id.toolbar_x;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top view is a ConstraintLayout. Otherwise it throws
      // ClassCastException after all nine lookups have passed.
      return new CastPlayerActivityMainPlayerBinding((ConstraintLayout) rootView, adView, backImage,
          refreshImage, nameText, scrollView, noDataLayout, refreshLayout, folderList, toolbar);
    }
    // id still holds the failed lookup. For example, if rvFolderList is missing, the eight views
    // before it were found and the message names rvFolderList's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
