// Stand-in for the Cast SDK's MediaQueueItem under the name the media client takes.
package seldatix.parcel2;

import com.google.android.gms.cast.MediaInfo;

public class QueueItem extends QueueItemInfo implements seldatix.media.MediaItem {
    public QueueItem(MediaInfo mediaInfo) {
        super(mediaInfo);
    }
}
