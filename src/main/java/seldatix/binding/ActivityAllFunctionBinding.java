/*
 * Gives typed access to the fourteen views of the all-function layout. The inflate overloads
 * create the view tree from the layout resource and pass its root to bind. bind resolves every
 * required child by id, one after another, and either returns a binding holding all of them or
 * throws for the first id that is absent. The field types follow this layout: here toolbarX is a
 * RelativeLayout, while the album details binding declares it as a LinearLayout. Code that copies
 * view handling between screens has to respect that difference.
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

import com.selvirel.easycast.R;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;
import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class ActivityAllFunctionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout adview;

  @NonNull
  public final ImageView castAudio;

  @NonNull
  public final ImageView castMirroring;

  @NonNull
  public final ImageView castPhotos;

  @NonNull
  public final ImageView castVideos;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgYouTube;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final ImageView linkToCast;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FrameLayout nativeLayout;

  @NonNull
  public final ImageView playList;

  @NonNull
  public final ImageView recentVideos;

  @NonNull
  public final RelativeLayout toolbarX;

  /**
   * Only assigns the fields. Argument order must match the call at the end of bind, because many
   * parameters share the ImageView type, and swapped arguments would still compile.
   */
  public ActivityAllFunctionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adview, @NonNull ImageView castAudio, @NonNull ImageView castMirroring,
      @NonNull ImageView castPhotos, @NonNull ImageView castVideos, @NonNull ImageView imgBack,
      @NonNull ImageView imgYouTube, @NonNull LinearLayout lineTop, @NonNull ImageView linkToCast,
      @NonNull TextView nameText, @NonNull FrameLayout nativeLayout, @NonNull ImageView playList,
      @NonNull ImageView recentVideos, @NonNull RelativeLayout toolbarX) {
    this.root = rootView;
    this.adview = adview;
    this.castAudio = castAudio;
    this.castMirroring = castMirroring;
    this.castPhotos = castPhotos;
    this.castVideos = castVideos;
    this.imgBack = imgBack;
    this.imgYouTube = imgYouTube;
    this.lineTop = lineTop;
    this.linkToCast = linkToCast;
    this.nameText = nameText;
    this.nativeLayout = nativeLayout;
    this.playList = playList;
    this.recentVideos = recentVideos;
    this.toolbarX = toolbarX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAllFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params. The caller is expected to attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView rather than passed to the inflater. The
    // parent is used here only for layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cast_activity_all_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind looks only under the inflated root, so whether the root was attached to parent does not
    // change what it finds.
    return bind(root);
  }

  @NonNull
  public static ActivityAllFunctionBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its id.
    int id;
    missingId: {
      // Checks run in declaration order. If cast_photos and play_list are both absent, the
      // exception reports only cast_photos, because the block is left at the first null.
      id = R.id.adview;
      FrameLayout adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.cast_audio;
      ImageView castAudio = ViewBindings.findChildViewById(rootView, id);
      if (castAudio == null) {
        break missingId;
      }

      id = R.id.cast_mirroring;
      ImageView castMirroring = ViewBindings.findChildViewById(rootView, id);
      if (castMirroring == null) {
        break missingId;
      }

      id = R.id.cast_photos;
      ImageView castPhotos = ViewBindings.findChildViewById(rootView, id);
      if (castPhotos == null) {
        break missingId;
      }

      id = R.id.cast_videos;
      ImageView castVideos = ViewBindings.findChildViewById(rootView, id);
      if (castVideos == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgYouTube;
      ImageView imgYouTube = ViewBindings.findChildViewById(rootView, id);
      if (imgYouTube == null) {
        break missingId;
      }

      id = R.id.line_top;
      LinearLayout lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.linktocast;
      ImageView linkToCast = ViewBindings.findChildViewById(rootView, id);
      if (linkToCast == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.native_layout;
      FrameLayout nativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayout == null) {
        break missingId;
      }

      id = R.id.play_list;
      ImageView playList = ViewBindings.findChildViewById(rootView, id);
      if (playList == null) {
        break missingId;
      }

      id = R.id.recent_videos;
      ImageView recentVideos = ViewBindings.findChildViewById(rootView, id);
      if (recentVideos == null) {
        break missingId;
      }

      id = R.id.toolbar_x;
      RelativeLayout toolbarX = ViewBindings.findChildViewById(rootView, id);
      if (toolbarX == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups returned non-null. The cast fails with
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityAllFunctionBinding((RelativeLayout) rootView, adview, castAudio,
          castMirroring, castPhotos, castVideos, imgBack, imgYouTube, lineTop, linkToCast, nameText,
          nativeLayout, playList, recentVideos, toolbarX);
    }
    // Uses the id of the lookup that failed, turned into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
