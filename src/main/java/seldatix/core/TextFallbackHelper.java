/*
 * UI controller that, on each status update, shows in a TextView the string stored under the first
 * listed key present in the current item's metadata, and clears the text when none of the keys is
 * present.
 */
package seldatix.core;

import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;

import java.util.ArrayList;
import java.util.List;

import seldatix.client.MediaClient;
import seldatix.media.MediaItem;
import com.google.android.gms.cast.MediaMetadata;
import seldatix.widget.UiController;

/**
* A {@link UiController} that fills a {@link TextView}
* with the value of the first of the given keys found in the metadata.
*/
public final class TextFallbackHelper extends UiController {

  public final TextView textView;

  public final List<String> keys = new ArrayList<>();

  /**
   * The keys are copied here, so later changes to the caller's list have no effect; their order
   * sets which key wins.
   */
  public TextFallbackHelper(TextView textView, List<String> keys) {
    this.textView = textView;
    this.keys.addAll(keys);
  }

  @Override
  public final void onStatusUpdated() {
    MediaClient mediaRouterParams = getMediaClient();
    // An absent client, inactive playback, or a missing item, media info or metadata returns early
    // and leaves the current text as it was.
    if (mediaRouterParams == null || !mediaRouterParams.isPlaybackActive()) {
      return;
    }
    MediaItem item = mediaRouterParams.getPreviousItem();
    if (item == null) {
      return;
    }
    MediaInfo mediaInfo = item.getMediaInfo();
    if (mediaInfo == null) {
      return;
    }
    MediaMetadata metadata = mediaInfo.getMetadata();
    if (metadata == null) {
      return;
    }

    boolean foundData = false;

    for (String key : keys) {
      if (metadata.containsKey(key)) {
        textView.setText(metadata.getString(key));
        foundData = true;
        break;
      }
    }

    // Example: with keys [a, b] and only b present, b's value is shown; with neither present, the
    // text is set to empty.
    if (!foundData) {
      textView.setText("");
    }
  }
}
