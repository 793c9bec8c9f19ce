// Stand-in for the Cast SDK's media channel (what a RemoteMediaClient drives): each command goes to
// the fake receiver device under a request id, and the device's media status comes back to it.
package seldatix.client;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import seldatix.cast.CastReceiver;
import seldatix.parcel2.MediaQueueEntry;
import seldatix.parcel2.MediaRequestInfo;
import seldatix.parcel2.MediaStatus;
import seldatix.parcel2.SeekOptions;
import seldatix.parcel2.TextTrackSettings;
import seldatix.remote.MessageChannel;
import seldatix.remote.RequestCallback;

/**
 * Every customData argument is ignored in this stub, while the Cast SDK's media channel sends it
 * to the receiver with the request.
 */
public class ApiClient {
    public static final String MEDIA_NAMESPACE = "urn:x-cast:com.google.cast.media";
    public final CastReceiver device;
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    /**
     * The callback of each request the device has not answered yet, by request id.
     */
    public final Map<Long, RequestCallback> pending = new ConcurrentHashMap<>();
    public MessageChannel sender;
    public MediaStatus mediaStatus;

    public ApiClient(CastReceiver device) {
        this.device = device;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void registerMessageSender(MessageChannel sender) {
        this.sender = sender;
    }

    /**
     * The default media receiver does not hand out its session state.
     */
    public Task<MediaRequestInfo> fetchMediaRequestInfo(JSONObject customData) {
        return Tasks.forException(new UnsupportedOperationException());
    }

    /**
     * Requests still open when the session goes fail with status 2100.
     */
    public void stopListening() {
        for (Long requestId : pending.keySet()) {
            handleRequestFailure(requestId, 2100);
        }
    }

    /**
     * The receiver stand-in answers by call (onStatus), not by message.
     */
    public void handleMessage(String message) {
    }

    public long getApproximatePosition() {
        // This returns the last reported position unchanged, while the Cast SDK's
        // RemoteMediaClient projects the position forward from the time since that status and the
        // playback rate while media plays.
        return mediaStatus != null ? mediaStatus.streamPosition : 0;
    }

    public long getStreamDuration() {
        MediaInfo mediaInfo = getMediaInfo();
        return mediaInfo != null ? mediaInfo.getStreamDuration() : 0;
    }

    public long getLiveSeekableRangeStart() {
        // This is fixed at 0 in this stub, while the Cast SDK reads the start from the live
        // seekable range in the media status.
        return 0;
    }

    /**
     * Without a seekable range the end of the range is the current position.
     */
    public long getLiveSeekableRangeEnd() {
        return getApproximatePosition();
    }

    public long getLiveStreamDuration() {
        return getStreamDuration();
    }

    public MediaInfo getMediaInfo() {
        return mediaStatus != null ? mediaStatus.mediaInfo : null;
    }

    public MediaStatus getMediaStatus() {
        return mediaStatus;
    }

    public String getSessionId() {
        return device.sessionId;
    }

    public long start(RequestCallback callback) {
        long requestId = sender.nextRequestId();
        pending.put(requestId, callback);
        return requestId;
    }

    public void load(RequestCallback callback, MediaInfo mediaInfo, boolean autoplay, long currentTime, JSONObject customData) {
        device.load(this, start(callback), mediaInfo, autoplay, currentTime);
    }

    public void play(RequestCallback callback, JSONObject customData) {
        device.setPlaying(this, start(callback), true);
    }

    public void pauseWithCallback(RequestCallback callback) {
        device.setPlaying(this, start(callback), false);
    }

    public void stopWithCallback(RequestCallback callback) {
        device.stop(this, start(callback));
    }

    public void requestStatus(RequestCallback callback) {
        device.report(this, start(callback), 0);
    }

    public void seek(RequestCallback callback, SeekOptions options) {
        device.seek(this, start(callback), options.position, options.resumeState);
    }

    public void setVolume(RequestCallback callback, double volume, JSONObject customData) {
        if (volume < 0 || volume > 1) {
            throw new IllegalArgumentException("Volume cannot be " + volume);
        }
        long requestId = start(callback);
        device.volume = volume;
        device.report(this, requestId, 0);
    }

    public void setMuted(RequestCallback callback, boolean muted, JSONObject customData) {
        long requestId = start(callback);
        device.muted = muted;
        device.report(this, requestId, 0);
    }

    public void setPlaybackRate(RequestCallback callback, double rate, JSONObject customData) {
        if (rate < 0.5 || rate > 2) {
            throw new IllegalArgumentException("playbackRate must be between 0.5 and 2");
        }
        long requestId = start(callback);
        device.playbackRate = rate;
        device.report(this, requestId, 0);
    }

    public void setActiveTracks(RequestCallback callback, long[] trackIds) {
        long requestId = start(callback);
        device.activeTrackIds = trackIds;
        device.report(this, requestId, 0);
    }

    public void setTextTracks(RequestCallback callback, TextTrackSettings style) {
        long requestId = start(callback);
        device.textTrackStyle = style;
        device.report(this, requestId, 0);
    }

    /**
     * The only custom data the default media receiver keeps is none: it answers with its status.
     */
    public void setCustomData(RequestCallback callback, JSONObject customData) {
        device.report(this, start(callback), 0);
    }

    public void queueLoad(RequestCallback callback, MediaQueueEntry[] items, int startIndex, int repeatMode, long position, JSONObject customData) {
        device.repeatMode = repeatMode;
        device.queueLoad(this, start(callback), items, startIndex, position);
    }

    /**
     * The currentIndex, jump and position arguments are dropped here, while the Cast SDK sends
     * them with the insert request.
     */
    public void queueInsert(RequestCallback callback, MediaQueueEntry[] items, int insertBefore, int currentIndex, int jump, long position, JSONObject customData) {
        device.queueInsert(this, start(callback), items, insertBefore);
    }

    /**
     * Updates the given entries; with none (a status refresh) the device only reports.
     */
    public void queueUpdate(RequestCallback callback, int jump, long position, MediaQueueEntry[] items, int repeatMode, boolean refresh, Integer unused, JSONObject customData) {
        // The jump, position and repeatMode arguments are dropped here, while the Cast SDK sends
        // them with the queue update request.
        device.queueUpdate(this, start(callback), items);
    }

    public void queueMoveItems(RequestCallback callback, int[] itemIds, int insertBefore, JSONObject customData) {
        device.queueMove(this, start(callback), itemIds, insertBefore);
    }

    public void setQueueOrder(RequestCallback callback, int[] itemIds, JSONObject customData) {
        device.queueMove(this, start(callback), itemIds, 0);
    }

    public void queueRemove(RequestCallback callback, int[] itemIds, JSONObject customData) {
        device.queueRemove(this, start(callback), itemIds);
    }

    public void queueJump(RequestCallback callback, int itemId, int offset, long position, JSONObject customData) {
        device.queueJump(this, start(callback), itemId, offset, position);
    }

    public void setRepeatMode(RequestCallback callback, int repeatMode, JSONObject customData) {
        long requestId = start(callback);
        device.repeatMode = repeatMode;
        device.report(this, requestId, 0);
    }

    public void queueMoveItemToIndex(RequestCallback callback, int itemId, int newIndex, JSONObject customData) {
        device.queueMoveToIndex(this, start(callback), itemId, newIndex);
    }

    /**
     * A request the device dropped for a newer one: onSuccess is the tracker's "replaced" call
     * (status 2103).
     */
    public void onReplaced(long requestId) {
        RequestCallback callback = pending.remove(requestId);
        if (callback != null) {
            callback.onSuccess(requestId);
        }
    }

    public void handleRequestFailure(long requestId, int statusCode) {
        RequestCallback callback = pending.remove(requestId);
        if (callback != null) {
            callback.onError(requestId, statusCode, null);
        }
    }

    /**
     * The device's answer to a request: the request's result first, then the new status to every
     * listener. Media that has loaded also updates the break status, as a receiver's status does.
     */
    public void onStatus(long requestId, int statusCode, MediaStatus status) {
        mediaStatus = status;
        RequestCallback callback = pending.remove(requestId);
        if (callback != null) {
            // onError carries every answer, status 0 included (the tracker's result call).
            callback.onError(requestId, statusCode, null);
        }
        for (Listener listener : listeners) {
            listener.onStatusUpdated();
            if (status.playerState == CastReceiver.PLAYER_STATE_PLAYING || status.playerState == CastReceiver.PLAYER_STATE_PAUSED) {
                listener.onAdBreakStatusUpdated();
            }
        }
    }

    public interface Listener {
        void onStatusUpdated();

        void onAdBreakStatusUpdated();
    }
}
