// Stand-in for the Cast framework's RemoteMediaClient, with the members the app calls (the
// first-commit seldatix/cast2/RemoteMediaClient needs the rest of the cast SDK): commands go to the
// fake receiver device.
package seldatix.cast2;

import com.google.android.gms.cast.MediaInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import seldatix.cast.CastReceiver;
import seldatix.parcel2.MediaLoadRequestData;

public class RemoteMediaClient {
    public final CastReceiver device;
    /**
     * A callback may unregister itself while the list is walked.
     */
    public final List<Callback> callbacks = new CopyOnWriteArrayList<>();
    public MediaInfo mediaInfo;

    public RemoteMediaClient(CastReceiver device) {
        this.device = device;
    }

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public void load(MediaLoadRequestData request) {
        mediaInfo = request.mediaInfo;
        device.load(mediaInfo.getContentId(), request.autoplay, this);
    }

    public void stop() {
        device.stop(this);
    }

    public int getPlayerState() {
        return device.playerState;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    /**
     * Every status change reaches onStatusUpdated; a status with loaded media also reaches
     * onAdBreakStatusUpdated, as a media status from the receiver does.
     */
    public void onStatus(boolean mediaLoaded) {
        for (Callback callback : callbacks) {
            callback.onStatusUpdated();
            if (mediaLoaded) {
                callback.onAdBreakStatusUpdated();
            }
        }
    }

    public static abstract class Callback {
        public void onStatusUpdated() {
        }

        public void onAdBreakStatusUpdated() {
        }
    }
}
