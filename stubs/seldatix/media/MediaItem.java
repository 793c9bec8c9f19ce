// Stand-in for the Cast SDK's MediaQueueItem under the name the widget UI controllers take
// (parcel2.QueueItem implements it).
package seldatix.media;

import com.google.android.gms.cast.MediaInfo;

public interface MediaItem {
    MediaInfo getMediaInfo();
}
