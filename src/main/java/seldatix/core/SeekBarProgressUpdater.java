/*
 * Drives a CastSeekBar from the current media session: enabled state, progress bounds, seekable
 * window, ad break markers and a live-stream range. updateSeekBarAll runs on construction, on
 * status updates and on session changes, and covers everything. Progress ticks, registered at
 * positionMs while a session is connected, rerun only updateSeekBarState and updateProgressText.
 * Positions come from the ProgressCalculator, while ad breaks and the live range are read from the
 * client's media info and status.
 */
package seldatix.core;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

import java.util.ArrayList;
import java.util.List;

import seldatix.annotation.Fallback;
import seldatix.mediaclient.MediaClient;
import seldatix.mediastatus.AdBreak;
import seldatix.mediastatus.PlaybackStatus;
import seldatix.mediastatus.SeekableRange;
import seldatix.seekbar.AdBreakMarker;
import seldatix.seekbar.SeekBarInfo;
import seldatix.seekbar.SeekBarRange;
import seldatix.session.ConnectedSession;
import seldatix.uicontrol.MediaUiController;
import seldatix.uicontrol.ProgressCalculator;

public final class SeekBarProgressUpdater extends MediaUiController implements MediaClient.ProgressListener {
    public final CastSeekBar castSeekBar;
    public final ProgressCalculator progressCalculator;
    /**
     * Interval passed to addProgressListener when a session connects.
     */
    public final long positionMs;

    public SeekBarProgressUpdater(CastSeekBar castSeekBar2, long j, ProgressCalculator calculator) {
        this.castSeekBar = castSeekBar2;
        this.positionMs = j;
        this.progressCalculator = calculator;
        // Runs before any session, so with no client the bar is disabled and receives null in
        // place of a marker list.
        updateSeekBarAll();
    }

    @Override // seldatix.mediaclient.MediaClient.ProgressListener
    public final void onProgressUpdated(long j, long j2) {
        updateSeekBarState();
        updateProgressText();
    }

    @Override // seldatix.uicontrol.MediaUiController
    @Fallback(otherwise = 4)
    public final MediaClient getMediaClient() {
        return super.getMediaClient();
    }

    @Override // seldatix.uicontrol.MediaUiController
    public final void onStatusUpdated() {
        updateSeekBarAll();
    }

    @Override // seldatix.uicontrol.MediaUiController
    public final void onSessionConnected(ConnectedSession session) {
        super.onSessionConnected(session);
        if (super.getMediaClient() != null) {
            super.getMediaClient().addProgressListener(this, this.positionMs);
        }
        updateSeekBarAll();
    }

    @Override // seldatix.uicontrol.MediaUiController
    public final void onSessionEnded() {
        if (super.getMediaClient() != null) {
            // Removal runs before the superclass handler, then a full refresh runs against the
            // ended session.
            super.getMediaClient().removeProgressListener(this);
        }
        super.onSessionEnded();
        updateSeekBarAll();
    }

    @Fallback
    public final void updateSeekBarAll() {
        List<AdBreakMarker> list;
        updateSeekBarState();
        MediaClient client = super.getMediaClient();
        if (client == null) {
            this.castSeekBar.d(null);
        } else {
            MediaInfo mediaInfo = super.getMediaClient().getMediaInfo();
            // Markers are built only while playback is active, there is no idle reason and media
            // info exists; otherwise null is passed.
            if (super.getMediaClient().isPlaybackActive() && !super.getMediaClient().hasIdleReason() && mediaInfo != null) {
                CastSeekBar castSeekBar2 = this.castSeekBar;
                List<AdBreak> adBreaks = AdBreak.listOf(mediaInfo);
                // A null break list stays null, which differs from an empty list when no break
                // qualifies.
                if (adBreaks != null) {
                    List<AdBreakMarker> arrayList = new ArrayList<>();
                    for (AdBreak adBreak : adBreaks) {
                        if (adBreak != null) {
                            long position = adBreak.getPosition();
                            // -1000 marks a break at the end of the media
                            int i = position == -1000 ? this.progressCalculator.getMax() : Math.min((int) (position - this.progressCalculator.getStartOffset()), this.progressCalculator.getMax());
                            // Null entries and breaks before the start offset, which come out
                            // negative, get no marker.
                            if (i >= 0) {
                                arrayList.add(new AdBreakMarker(i, (int) adBreak.getDuration(), adBreak.isWatched()));
                            }
                        }
                    }
                    list = arrayList;
                } else {
                    list = null;
                }
                castSeekBar2.d(list);
            } else {
                this.castSeekBar.d(null);
            }
        }
        updateProgressText();
    }

    @Fallback
    public final void updateSeekBarState() {
        MediaClient client = super.getMediaClient();
        boolean z = true;
        // Disabled with no client, inactive playback or a live stream.
        if (client == null || !client.isPlaybackActive() || client.isLiveStream()) {
            this.castSeekBar.setEnabled(false);
        } else {
            this.castSeekBar.setEnabled(true);
        }
        SeekBarInfo info = new SeekBarInfo();
        info.progress = this.progressCalculator.getProgress();
        info.maxProgress = this.progressCalculator.getMax();
        // The minimum is the negated start offset, e.g. offset 5000 gives -5000.
        info.minProgress = (int) (-this.progressCalculator.getStartOffset());
        MediaClient client2 = super.getMediaClient();
        // When seeking is unavailable both window ends fall back to the current progress, giving a
        // window of zero width.
        info.seekableStart = (client2 == null || !client2.isPlaybackActive() || !client2.canSeek()) ? this.progressCalculator.getProgress() : this.progressCalculator.getSeekableStart();
        MediaClient client3 = super.getMediaClient();
        info.seekableEnd = (client3 == null || !client3.isPlaybackActive() || !client3.canSeek()) ? this.progressCalculator.getProgress() : this.progressCalculator.getSeekableEnd();
        MediaClient client4 = super.getMediaClient();
        if (client4 == null || !client4.isPlaybackActive() || !client4.canSeek()) {
            z = false;
        }
        info.seekable = z;
        this.castSeekBar.e(info);
    }

    @Fallback
    public final void updateProgressText() {
        MediaClient client = super.getMediaClient();
        SeekableRange range = null;
        // A null client or non-live media stores null there; live streams store the SeekBarRange
        // built below.
        if (client == null || !client.isLiveStream()) {
            castSeekBar.Q = null;
        } else {
            int approximateStreamPosition = (int) client.getApproximateStreamPosition();
            PlaybackStatus mediaStatus = client.getMediaStatus();
            if (mediaStatus != null) {
                range = mediaStatus.getSeekableRange();
            }
            // Without a seekable range the end falls back to the approximate stream position.
            int end = range != null ? (int) range.getEnd() : approximateStreamPosition;
            // Clamping: a negative position becomes 0, a negative end becomes 1, and an end behind
            // the position is raised to it; e.g. position 7000 with end 5000 gives (7000, 7000),
            // and position -3 with end -1 gives (0, 1).
            if (approximateStreamPosition < 0) {
                approximateStreamPosition = 0;
            }
            if (end < 0) {
                end = 1;
            }
            if (approximateStreamPosition > end) {
                end = approximateStreamPosition;
            }
            castSeekBar.Q = new SeekBarRange(approximateStreamPosition, end);
        }
        // postInvalidate requests a redraw and may be called from any thread, so the new values
        // get drawn.
        this.castSeekBar.postInvalidate();
    }
}
