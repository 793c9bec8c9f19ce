// Stand-in for the Cast SDK's MediaQueueItem under the name a queue provider returns.
package seldatix.parcel2;

import com.google.android.gms.cast.MediaInfo;

public class QueueItemInfo extends MediaQueueEntry {
    public QueueItemInfo(MediaInfo mediaInfo) {
        super(mediaInfo);
    }
}
