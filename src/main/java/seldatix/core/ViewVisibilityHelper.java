package seldatix.core;

import android.view.View;

import seldatix.client.MediaClient;
import seldatix.session.Session;
import seldatix.widget.UiController;

/**
* A {@link UiController} that shows a view unless the media client
* reports active playback without buffering.
*/
public final class ViewVisibilityHelper extends UiController {

  public final View view;

  public ViewVisibilityHelper(View view) {
    this.view = view;
  }

  @Override
  public final void onStatusUpdated() {
    updateVisibility();
  }

  @Override
  public final void onRequestSending() {
    view.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onSessionConnected(Session castState) {
    super.onSessionConnected(castState);
    updateVisibility();
  }

  @Override
  public final void onSessionEnded() {
    view.setVisibility(View.GONE);
    super.onSessionEnded();
  }

  /** Updates the visibility of the view depending on the state of playback. */
  public final void updateVisibility() {
    MediaClient mediaRouterParams = getMediaClient();
    boolean shouldShow = true;
    if (mediaRouterParams != null && mediaRouterParams.isPlaybackActive()) {
      if (!mediaRouterParams.isBuffering()) {
        shouldShow = false;
      }
    }
    view.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
  }
}
