/*
 * Keeps a view's enabled state and content description in step with whether captions can be
 * offered for the current media. Session connects and status updates recompute the state, while
 * sending a request or ending a session disables the view at once. updateCaptionsState reads the
 * media client, its media info and the track list, and falls through to the disabled, unavailable
 * text whenever one of them is missing.
 */
package seldatix.core;

import android.content.Context;
import android.view.View;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.R;

import java.util.List;

import seldatix.mediaclient.MediaClient;
import seldatix.session.ConnectedSession;
import seldatix.uicontrol.MediaUiController;

public final class ClosedCaptionsUpdater extends MediaUiController {
    public final String offText;
    public final String onText;
    public final View view;

    public ClosedCaptionsUpdater(View view2, Context context) {
        this.view = view2;
        this.onText = context.getString(R.string.cast_closed_captions);
        this.offText = context.getString(R.string.cast_closed_captions_unavailable);
        // Starts disabled, so the view cannot be used before any session or media state is known.
        view2.setEnabled(false);
    }

    @Override // seldatix.uicontrol.MediaUiController
    public final void onStatusUpdated() {
        updateCaptionsState();
    }

    @Override // seldatix.uicontrol.MediaUiController
    public final void onRequestSending() {
        // Disabled while a request is in flight; the next status update decides the state again.
        this.view.setEnabled(false);
    }

    @Override // seldatix.uicontrol.MediaUiController
    public final void onSessionConnected(ConnectedSession session) {
        super.onSessionConnected(session);
        // Enabled first, then updateCaptionsState may disable it again when the media has no
        // suitable tracks.
        this.view.setEnabled(true);
        updateCaptionsState();
    }

    @Override // seldatix.uicontrol.MediaUiController
    public final void onSessionEnded() {
        this.view.setEnabled(false);
        super.onSessionEnded();
    }

    public final void updateCaptionsState() {
        MediaClient client = super.getMediaClient();
        boolean z = false;
        if (client != null && client.isPlaybackActive()) {
            MediaInfo mediaInfo = client.getMediaInfo();
            if (mediaInfo != null) {
                List<MediaTrack> tracks = mediaInfo.getMediaTracks();
                if (tracks != null && !tracks.isEmpty()) {
                    // Enabled with a track of type 1 or more than one track of type 2
                    int i = 0;
                    // For example, types [2, 2] enable on the second track, [2, 3] leave z false,
                    // and [1] enables on the first track.
                    for (MediaTrack mediaTrack : tracks) {
                        if (mediaTrack.getType() == 2) {
                            i++;
                            if (i > 1) {
                                z = true;
                                break;
                            }
                        } else if (mediaTrack.getType() == 1) {
                            z = true;
                            break;
                        }
                    }
                    // Live streams never enable the control, even when suitable tracks exist.
                    if (z && !client.isLiveStream()) {
                        this.view.setEnabled(true);
                        this.view.setContentDescription(this.onText);
                        return;
                    }
                }
            }
        }
        // Reached for a null client, inactive playback, null media info, a null or empty track
        // list, no qualifying track, or a live stream.
        this.view.setEnabled(false);
        this.view.setContentDescription(this.offText);
    }
}
