/*
 * Shows a view while the media client reports active playback and otherwise applies a visibility
 * chosen by the caller. Status updates and session connects recompute it, and ending a session
 * applies the hidden value before the superclass handler runs.
 */
package seldatix.core;

import android.view.View;

import seldatix.mediaclient.MediaClient;
import seldatix.session.ConnectedSession;
import seldatix.uicontrol.MediaUiController;

public final class VisibilityUpdater extends MediaUiController {
    public final View view;
    /**
     * Used as-is in setVisibility, so the caller picks, for example, View.INVISIBLE or View.GONE.
     */
    public final int visibilityWhenHidden;

    public VisibilityUpdater(View view2, int i) {
        this.view = view2;
        this.visibilityWhenHidden = i;
    }

    @Override // seldatix.uicontrol.MediaUiController
    public final void onStatusUpdated() {
        updateVisibility();
    }

    @Override // seldatix.uicontrol.MediaUiController
    public final void onSessionConnected(ConnectedSession session) {
        super.onSessionConnected(session);
        updateVisibility();
    }

    @Override // seldatix.uicontrol.MediaUiController
    public final void onSessionEnded() {
        this.view.setVisibility(this.visibilityWhenHidden);
        super.onSessionEnded();
    }

    public final void updateVisibility() {
        MediaClient client = super.getMediaClient();
        // A missing client is treated like inactive playback.
        if (client == null || !client.isPlaybackActive()) {
            this.view.setVisibility(this.visibilityWhenHidden);
        } else {
            this.view.setVisibility(View.VISIBLE);
        }
    }
}
