/*
 * Shows the media's total duration in a TextView and refreshes it on construction, on each
 * progress tick, on status updates and on session changes. While a session is connected it is
 * registered as a progress listener at a 1000 ms interval, and it removes itself when the session
 * ends. The ProgressCalculator supplies the maximum, the start offset, the end time and the time
 * format.
 */
package seldatix.core;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.cast.framework.R;

import seldatix.mediaclient.MediaClient;
import seldatix.session.ConnectedSession;
import seldatix.uicontrol.MediaUiController;
import seldatix.uicontrol.ProgressCalculator;

public final class DurationTextUpdater extends MediaUiController implements MediaClient.ProgressListener {
    public final ProgressCalculator progressCalculator;
    public final TextView textView;

    public DurationTextUpdater(TextView textView2, ProgressCalculator calculator) {
        this.textView = textView2;
        this.progressCalculator = calculator;
        updateDurationText();
    }

    @Override // seldatix.mediaclient.MediaClient.ProgressListener
    public final void onProgressUpdated(long j, long j2) {
        updateDurationText();
    }

    @Override // seldatix.uicontrol.MediaUiController
    public final void onStatusUpdated() {
        updateDurationText();
    }

    @Override // seldatix.uicontrol.MediaUiController
    public final void onSessionConnected(ConnectedSession session) {
        super.onSessionConnected(session);
        if (getMediaClient() != null) {
            // Registration happens only when a media client exists.
            getMediaClient().addProgressListener(this, 1000L);
        }
        updateDurationText();
    }

    @Override // seldatix.uicontrol.MediaUiController
    public final void onSessionEnded() {
        if (getMediaClient() != null) {
            // Removal runs first, then the superclass handler, then a refresh against the ended
            // session.
            getMediaClient().removeProgressListener(this);
        }
        super.onSessionEnded();
        updateDurationText();
    }

    public final void updateDurationText() {
        MediaClient client = getMediaClient();
        // With no client or inactive playback the placeholder duration string is shown, and
        // visibility is left as it was.
        if (client == null || !client.isPlaybackActive()) {
            TextView textView2 = this.textView;
            textView2.setText(textView2.getContext().getString(R.string.cast_invalid_stream_duration_text));
        } else if (!client.isLive() || this.progressCalculator.getEndTime() != null) {
            this.textView.setVisibility(View.VISIBLE);
            TextView textView3 = this.textView;
            ProgressCalculator calculator = this.progressCalculator;
            // The shown value is max plus start offset, e.g. max 60000 with offset 5000 formats
            // 65000.
            textView3.setText(calculator.formatTime(calculator.getMax() + this.progressCalculator.getStartOffset()));
        } else {
            this.textView.setVisibility(View.GONE);
        }
    }
}
