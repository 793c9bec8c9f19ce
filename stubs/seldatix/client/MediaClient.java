// Stand-in for the Cast framework's RemoteMediaClient under the name the widget UI controllers
// take: mediaclient.MediaClient plus buffering and the previous queue item.
package seldatix.client;

import seldatix.media.MediaItem;

public interface MediaClient extends seldatix.mediaclient.MediaClient {
    boolean isBuffering();

    MediaItem getPreviousItem();
}
