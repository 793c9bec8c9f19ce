// Stand-in for the Cast SDK's MediaStatus: a snapshot of the receiver's player.
package seldatix.parcel2;

import com.google.android.gms.cast.MediaInfo;

import java.util.ArrayList;
import java.util.List;

public class MediaStatus implements seldatix.mediastatus.PlaybackStatus {
    public long mediaSessionId;
    public MediaInfo mediaInfo;
    public int playerState;
    public int idleReason;
    public long streamPosition;
    public double playbackRate;
    public double streamVolume;
    public boolean muted;
    public long[] activeTrackIds;
    public int repeatMode;
    public int currentItemId;
    public int loadingItemId;
    public long supportedMediaCommands;
    public final List<MediaQueueEntry> queueItems = new ArrayList<>();

    public boolean isMediaCommandSupported(long command) {
        return (supportedMediaCommands & command) != 0;
    }

    public int getPlayerState() {
        return playerState;
    }

    public int getIdleReason() {
        return idleReason;
    }

    public double getPlaybackRate() {
        return playbackRate;
    }

    public double getStreamVolume() {
        return streamVolume;
    }

    public long[] getActiveTrackIds() {
        return activeTrackIds;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    public int getLoadingItemId() {
        return loadingItemId;
    }

    /**
     * The item before the current one in the queue, 0 when there is none.
     */
    public int getPreviousItemId() {
        for (int i = 1; i < queueItems.size(); i++) {
            if (queueItems.get(i).itemId == currentItemId) {
                return queueItems.get(i - 1).itemId;
            }
        }
        return 0;
    }

    /**
     * The default media receiver plays files, never a live stream with a seekable range.
     */
    @Override
    public seldatix.mediastatus.SeekableRange getSeekableRange() {
        return null;
    }

    public int getLoadingState() {
        return 0;
    }

    public boolean hasLiveStream() {
        return false;
    }

    public QueueItem getQueueItemById(int itemId) {
        for (MediaQueueEntry item : queueItems) {
            // An entry with a matching id that is not a QueueItem is passed over.
            if (item.itemId == itemId && item instanceof QueueItem) {
                return (QueueItem) item;
            }
        }
        return null;
    }

    public int getQueueItemCount() {
        return queueItems.size();
    }

    /**
     * The queue entry at index, null when it is not a QueueItem.
     */
    public QueueItem getQueueItem(int index) {
        // An index out of range throws here from ArrayList.get, where the SDK's getQueueItem
        // returns null.
        MediaQueueEntry item = queueItems.get(index);
        return item instanceof QueueItem ? (QueueItem) item : null;
    }
}
