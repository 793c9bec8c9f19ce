// Stand-in for the Cast framework's UI progress helper: the progress range of the media client's
// stream (a live stream's seekable range, counted from its start), all of it seekable, and its time text.
package seldatix.uicontrol;

import android.text.format.DateUtils;

import seldatix.cast2.RemoteMediaClient;

public class ProgressCalculator {
    public final RemoteMediaClient client;

    public ProgressCalculator(RemoteMediaClient client) {
        this.client = client;
    }

    public Long getEndTime() {
        return client.isLive() && client.getLiveSeekableRangeEnd() > 0 ? client.getLiveSeekableRangeEnd() : null;
    }

    public long getStartOffset() {
        return client.isLive() ? client.getLiveSeekableRangeStart() : 0;
    }

    public int getMax() {
        return (int) (client.isLive() ? client.getLiveSeekableRangeEnd() - client.getLiveSeekableRangeStart() : client.getStreamDuration());
    }

    public int getProgress() {
        return (int) (client.getApproximateStreamPosition() - getStartOffset());
    }

    public int getSeekableStart() {
        return 0;
    }

    public int getSeekableEnd() {
        return getMax();
    }

    public String formatTime(long timeMs) {
        return DateUtils.formatElapsedTime(timeMs / 1000);
    }
}
