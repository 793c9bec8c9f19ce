// Stand-in for the Cast SDK's MediaQueueItem: one entry of the receiver's queue.
package seldatix.parcel2;

import com.google.android.gms.cast.MediaInfo;

public class MediaQueueEntry {
    public int itemId;
    public final MediaInfo mediaInfo;

    public MediaQueueEntry(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public int getItemId() {
        return itemId;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }
}
