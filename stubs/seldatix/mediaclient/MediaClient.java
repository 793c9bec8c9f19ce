// Stand-in for the Cast framework's RemoteMediaClient under the name the media UI controllers
// take: the calls they make on cast2.RemoteMediaClient, which implements it.
package seldatix.mediaclient;

import com.google.android.gms.cast.MediaInfo;

import seldatix.cast2.RemoteMediaClient;
import seldatix.mediastatus.PlaybackStatus;

public interface MediaClient {
    boolean isPlaybackActive();

    MediaInfo getMediaInfo();

    boolean isLive();

    boolean isLiveStream();

    boolean hasIdleReason();

    boolean canSeek();

    long getApproximateStreamPosition();

    PlaybackStatus getMediaStatus();

    boolean registerProgressListener(RemoteMediaClient.ProgressListener listener, long periodMs);

    void unregisterProgressListener(RemoteMediaClient.ProgressListener listener);

    default void addProgressListener(ProgressListener listener, long periodMs) {
        registerProgressListener(listener, periodMs);
    }

    default void removeProgressListener(ProgressListener listener) {
        unregisterProgressListener(listener);
    }

    interface ProgressListener extends RemoteMediaClient.ProgressListener {
    }
}
