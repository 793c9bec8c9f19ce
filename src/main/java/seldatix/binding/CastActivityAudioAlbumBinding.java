/*
 * Wraps the views of the cast_activity_audio_album layout in typed final fields, so callers reach
 * them without their own lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up seven required children by id in a fixed order. It either returns a filled
 * instance or throws, naming the first id it could not find. The root given to bind must be a
 * RelativeLayout, because bind casts it before calling the constructor.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvirel.easycast.R;

import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class CastActivityAudioAlbumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final RecyclerView albumList;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Assigns each argument unchanged and checks none of them for null. The NonNull promise on the
   * fields holds for instances made by bind, which reaches this constructor only after all seven
   * lookups have succeeded.
   */
  public CastActivityAudioAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adView, @NonNull ImageView backImage, @NonNull ImageView refreshImage,
      @NonNull TextView nameText, @NonNull RelativeLayout noDataLayout,
      @NonNull RecyclerView albumList, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.backImage = backImage;
    this.refreshImage = refreshImage;
    this.nameText = nameText;
    this.noDataLayout = noDataLayout;
    this.albumList = albumList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastActivityAudioAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastActivityAudioAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent still supplies layout params for
    // the root, and any attaching asked for is done by addView below.
    View root = inflater.inflate(R.layout.cast_activity_audio_album, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastActivityAudioAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A failed lookup breaks out of this labelled block to the error path after it. The only exit
    // that yields a binding is the return at the end of the block.
    missingId: {
      id = R.id.adview;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.no_data_fround;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recyclerAlbum;
      RecyclerView albumList = ViewBindings.findChildViewById(rootView, id);
      if (albumList == null) {
        break missingId;
      }

      id = R.id.toolbar_x;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CastActivityAudioAlbumBinding((RelativeLayout) rootView, adView, backImage,
          refreshImage, nameText, noDataLayout, albumList, toolbar);
    }
    // Here id holds the first lookup that returned null. If imgBack is missing, adview has already
    // been found, so id equals R.id.imgBack and the message ends with that id's full resource name
    // instead of its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
