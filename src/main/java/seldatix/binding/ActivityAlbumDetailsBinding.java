/*
 * Gives typed access to the views of the album details layout. Either inflate overload turns the
 * layout resource into a view tree and hands its root to bind. bind looks up nine required
 * children by id in a fixed order and builds one instance holding them all, or throws naming the
 * first id it could not find. Callers that already have an inflated view can call bind directly.
 * An instance only holds references, and getRoot returns the top RelativeLayout for use as a
 * screen's content view.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityAlbumDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout adview;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final RelativeLayout bgBlur;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView recyclerAlbumSongs;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final LinearLayout toolbarX;

  /**
   * Stores the views without checking them. Going through bind is what guarantees that each
   * argument was actually found under the root.
   */
  public ActivityAlbumDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adview, @NonNull TextView artistName, @NonNull RelativeLayout bgBlur,
      @NonNull ImageView imgBack, @NonNull ImageView imgRefresh, @NonNull TextView nameText,
      @NonNull RecyclerView recyclerAlbumSongs, @NonNull RelativeLayout relative,
      @NonNull LinearLayout toolbarX) {
    this.root = rootView;
    this.adview = adview;
    this.artistName = artistName;
    this.bgBlur = bgBlur;
    this.imgBack = imgBack;
    this.imgRefresh = imgRefresh;
    this.nameText = nameText;
    this.recyclerAlbumSongs = recyclerAlbumSongs;
    this.relative = relative;
    this.toolbarX = toolbarX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still using false lets the inflater build the root's layout params from
    // the parent without attaching it. Attaching happens below through addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cast_activity_album_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumDetailsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its id.
    int id;
    missingId: {
      // Lookups stop at the first failure. If both adview and imgBack are absent, only adview is
      // named in the exception.
      id = R.id.adview;
      FrameLayout adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.artistName;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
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

      id = R.id.recyclerAlbumSongs;
      RecyclerView recyclerAlbumSongs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAlbumSongs == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.toolbar_x;
      LinearLayout toolbarX = ViewBindings.findChildViewById(rootView, id);
      if (toolbarX == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout's top view to
      // be a RelativeLayout; otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new ActivityAlbumDetailsBinding((RelativeLayout) rootView, adview, artistName, bgBlur,
          imgBack, imgRefresh, nameText, recyclerAlbumSongs, relative, toolbarX);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into the package:type/entry text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
