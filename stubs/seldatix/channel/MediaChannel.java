// Stand-in for the Cast SDK's media control channel: the old media player's side of the media
// namespace protocol. Each request goes out as a JSON message with a fresh request id; the
// receiver's replies complete it and update the channel's media status.
package seldatix.channel;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import seldatix.castinternal.CustomDataResponse;
import seldatix.castinternal.MessageChannel;
import seldatix.castinternal.RequestListener;
import seldatix.parcel2.ControlOptions;
import seldatix.parcel2.MediaQueueEntry;
import seldatix.parcel2.MediaStatus;
import seldatix.parcel2.QueueItem;
import seldatix.parcel2.StatusListener;

public class MediaChannel {
    public static final String LOG_TAG = "MediaControlChannel";
    public static final String NAMESPACE = "urn:x-cast:com.google.cast.media";
    // Status codes a request ends with (RemoteMediaClient.ERROR_*).
    public static final int FAILED = 2100;
    public static final int INVALID_REQUEST = 2102;
    public static final int CANCELED = 2103;
    public static final int PLAYER_STATE_PLAYING = 2;

    public static final String[] PLAYER_STATES = {"UNKNOWN", "IDLE", "PLAYING", "PAUSED", "BUFFERING", "LOADING"};
    public static final String[] IDLE_REASONS = {"NONE", "FINISHED", "CANCELLED", "INTERRUPTED", "ERROR"};
    public static final String[] REPEAT_MODES = {"REPEAT_OFF", "REPEAT_ALL", "REPEAT_SINGLE", "REPEAT_ALL_AND_SHUFFLE"};

    public StatusListener statusListener;
    public MessageChannel messageSender;
    public MediaStatus mediaStatus;
    /**
     * elapsedRealtime when the last status arrived, 0 before any.
     */
    public long lastPlaybackTime;
    /**
     * The pending request of each kind: a newer request of a kind replaces the older one.
     */
    public final Map<String, Pending> pending = new HashMap<>();

    /**
     * The SDK puts tagPrefix before its log tag; this channel logs under LOG_TAG alone.
     */
    public MediaChannel(String tagPrefix) {
    }

    public String getNamespace() {
        return NAMESPACE;
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void setMessageSender(MessageChannel messageSender) {
        this.messageSender = messageSender;
    }

    public void load(RequestListener listener, MediaInfo mediaInfo, boolean autoplay, long position, long[] trackIds, JSONObject customData) {
        JSONObject message = message("LOAD");
        put(message, "media", mediaToJson(mediaInfo));
        put(message, "autoplay", autoplay);
        if (position >= 0) {
            put(message, "currentTime", position / 1000.0);
        }
        if (trackIds != null) {
            put(message, "activeTrackIds", toJson(trackIds));
        }
        put(message, "customData", customData);
        send("load", listener, message);
    }

    public void play(RequestListener listener, JSONObject customData) throws ChannelException {
        send("play", listener, sessionMessage("PLAY", customData));
    }

    public void pause(RequestListener listener, JSONObject customData) throws ChannelException {
        send("pause", listener, sessionMessage("PAUSE", customData));
    }

    /**
     * Resume state 1 starts playback after the seek, 2 pauses it, 0 keeps the player state.
     */
    public void seek(RequestListener listener, long position, int resumeState, JSONObject customData) throws ChannelException {
        JSONObject message = sessionMessage("SEEK", customData);
        put(message, "currentTime", position / 1000.0);
        if (resumeState == 1) {
            put(message, "resumeState", "PLAYBACK_START");
        } else if (resumeState == 2) {
            put(message, "resumeState", "PLAYBACK_PAUSE");
        }
        send("seek", listener, message);
    }

    public void setVolume(RequestListener listener, double volume, JSONObject customData) throws ChannelException {
        if (!(volume >= 0 && volume <= 1)) {
            throw new IllegalArgumentException("Volume must be between 0 and 1: " + volume);
        }
        JSONObject message = sessionMessage("SET_VOLUME", customData);
        put(message, "volume", put(new JSONObject(), "level", volume));
        send("volume", listener, message);
    }

    public void setMute(RequestListener listener, boolean muted, JSONObject customData) throws ChannelException {
        JSONObject message = sessionMessage("SET_VOLUME", customData);
        put(message, "volume", put(new JSONObject(), "muted", muted));
        send("mute", listener, message);
    }

    /**
     * GET_STATUS needs no media session; the current one is named when there is one.
     */
    public void requestStatus(RequestListener listener, JSONObject customData) {
        JSONObject message = message("GET_STATUS");
        if (mediaStatus != null) {
            put(message, "mediaSessionId", mediaStatus.mediaSessionId);
        }
        put(message, "customData", customData);
        send("status", listener, message);
    }

    public void setActiveTrackIds(RequestListener listener, long[] trackIds) throws ChannelException {
        JSONObject message = sessionMessage("EDIT_TRACKS_INFO", null);
        put(message, "activeTrackIds", toJson(trackIds));
        send("tracks", listener, message);
    }

    public void sendControl(RequestListener listener, ControlOptions options) throws ChannelException {
        JSONObject message = sessionMessage("EDIT_TRACKS_INFO", null);
        try {
            put(message, "textTrackStyle", options.toJson());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        send("textTrackStyle", listener, message);
    }

    public void queueLoad(RequestListener listener, QueueItem[] items, int startIndex, int repeatMode, long position, JSONObject customData) {
        if (items == null || items.length == 0 || startIndex < 0 || startIndex >= items.length) {
            throw new IllegalArgumentException("startIndex must be an index of a non-empty items array");
        }
        JSONObject message = message("QUEUE_LOAD");
        put(message, "items", toJson(items));
        put(message, "startIndex", startIndex);
        put(message, "repeatMode", REPEAT_MODES[repeatMode]);
        if (position >= 0) {
            put(message, "currentTime", position / 1000.0);
        }
        put(message, "customData", customData);
        send("queueLoad", listener, message);
    }

    /**
     * Inserts items before insertBefore (0: at the end); a position other than -1 plays the first
     * inserted item from there.
     */
    public void insertItems(RequestListener listener, QueueItem[] items, int insertBefore, long position, JSONObject customData) throws ChannelException {
        if (items == null || items.length == 0) {
            throw new IllegalArgumentException("items must not be empty");
        }
        JSONObject message = sessionMessage("QUEUE_INSERT", customData);
        put(message, "items", toJson(items));
        if (insertBefore != 0) {
            put(message, "insertBefore", insertBefore);
        }
        if (position >= 0) {
            put(message, "currentItemIndex", 0);
            put(message, "currentTime", position / 1000.0);
        }
        send("queueInsert", listener, message);
    }

    /**
     * Every argument is optional: 0 for currentItemId, -1 for currentTime and currentItemIndex
     * (an index into the current queue), null for items, setRepeatMode false for repeatMode.
     */
    public void updateQueue(RequestListener listener, int currentItemId, long currentTime, QueueItem[] items, int repeatMode, boolean setRepeatMode, int currentItemIndex, JSONObject customData) throws ChannelException {
        JSONObject message = sessionMessage("QUEUE_UPDATE", customData);
        if (currentItemIndex >= 0) {
            if (currentItemIndex >= mediaStatus.queueItems.size()) {
                throw new IllegalArgumentException("No queue item at index " + currentItemIndex);
            }
            currentItemId = mediaStatus.queueItems.get(currentItemIndex).itemId;
        }
        if (currentItemId != 0) {
            put(message, "currentItemId", currentItemId);
        }
        if (currentTime >= 0) {
            put(message, "currentTime", currentTime / 1000.0);
        }
        if (items != null) {
            put(message, "items", toJson(items));
        }
        if (setRepeatMode) {
            put(message, "repeatMode", REPEAT_MODES[repeatMode]);
        }
        send("queueUpdate", listener, message);
    }

    public void removeItems(RequestListener listener, int[] itemIds, JSONObject customData) throws ChannelException {
        if (itemIds == null || itemIds.length == 0) {
            throw new IllegalArgumentException("itemIds must not be empty");
        }
        JSONObject message = sessionMessage("QUEUE_REMOVE", customData);
        put(message, "itemIds", toJson(itemIds));
        send("queueRemove", listener, message);
    }

    /**
     * Moves the items, in the given order, before insertBefore (0: to the end).
     */
    public void reorderItems(RequestListener listener, int[] itemIds, int insertBefore, JSONObject customData) throws ChannelException {
        if (itemIds == null || itemIds.length == 0) {
            throw new IllegalArgumentException("itemIds must not be empty");
        }
        JSONObject message = sessionMessage("QUEUE_REORDER", customData);
        put(message, "itemIds", toJson(itemIds));
        if (insertBefore != 0) {
            put(message, "insertBefore", insertBefore);
        }
        send("queueReorder", listener, message);
    }

    /**
     * Moves the item to newIndex of the current queue: before the item that is there once the
     * moved one is out, or to the end past the last index.
     */
    public void moveItem(RequestListener listener, int itemId, int newIndex, JSONObject customData) throws ChannelException {
        if (newIndex < 0) {
            throw new IllegalArgumentException("newIndex must not be negative: " + newIndex);
        }
        List<Integer> others = new ArrayList<>();
        if (mediaStatus != null) {
            for (MediaQueueEntry item : mediaStatus.queueItems) {
                if (item.itemId != itemId) {
                    others.add(item.itemId);
                }
            }
        }
        reorderItems(listener, new int[]{itemId}, newIndex < others.size() ? others.get(newIndex) : 0, customData);
    }

    /**
     * The receiver answers with QUEUE_ITEM_IDS.
     */
    public void requestQueueItemIds(RequestListener listener) throws ChannelException {
        send("queueItemIds", listener, sessionMessage("QUEUE_GET_ITEM_IDS", null));
    }

    /**
     * Asks for the items of the current queue; the receiver answers with QUEUE_ITEMS.
     */
    public void fetchQueueItems(RequestListener listener, JSONObject customData) throws ChannelException {
        JSONObject message = sessionMessage("QUEUE_GET_ITEMS", customData);
        JSONArray itemIds = new JSONArray();
        for (MediaQueueEntry item : mediaStatus.queueItems) {
            itemIds.put(item.itemId);
        }
        put(message, "itemIds", itemIds);
        send("queueItems", listener, message);
    }

    /**
     * A message whose send failed ends its request with the send's status code.
     */
    public void failRequest(long requestId, int statusCode) {
        complete(requestId, statusCode, null);
    }

    /**
     * Handles a reply of the receiver: the request it names ends, a MEDIA_STATUS also updates the
     * channel's status and then tells the status listener what changed.
     */
    public void onMessageReceived(String text) {
        try {
            JSONObject message = new JSONObject(text);
            long requestId = message.optLong("requestId", -1);
            switch (message.getString("type")) {
                case "MEDIA_STATUS":
                    onStatus(requestId, message.getJSONArray("status"));
                    break;
                case "INVALID_REQUEST":
                case "INVALID_PLAYER_STATE":
                    complete(requestId, INVALID_REQUEST, message.optJSONObject("customData"));
                    break;
                case "LOAD_FAILED":
                    complete(requestId, FAILED, message.optJSONObject("customData"));
                    break;
                case "LOAD_CANCELLED":
                    complete(requestId, CANCELED, message.optJSONObject("customData"));
                    break;
                case "QUEUE_ITEM_IDS":
                case "QUEUE_ITEMS":
                    complete(requestId, 0, message);
                    break;
                default:
                    Log.w(LOG_TAG, "Unknown message type: " + text);
            }
        } catch (JSONException e) {
            Log.w(LOG_TAG, "Message is not valid: " + text, e);
        }
    }

    /**
     * An empty status list means there is no media session any more. Fields a status leaves out
     * keep their values while the media session stays the same.
     */
    public void onStatus(long requestId, JSONArray statuses) throws JSONException {
        boolean metadataChanged = false;
        boolean queueChanged = false;
        boolean adBreakChanged = false;
        JSONObject customData = null;
        if (statuses.length() == 0) {
            metadataChanged = queueChanged = mediaStatus != null;
            mediaStatus = null;
        } else {
            // Only the fields below are read from the first status; the SDK's MediaStatus reads
            // more, such as the video info.
            JSONObject json = statuses.getJSONObject(0);
            MediaStatus status = mediaStatus;
            long sessionId = json.getLong("mediaSessionId");
            if (status == null || status.mediaSessionId != sessionId) {
                status = new MediaStatus();
                status.mediaSessionId = sessionId;
                status.playbackRate = 1;
                metadataChanged = queueChanged = true;
            }
            if (json.has("media")) {
                status.mediaInfo = mediaFromJson(json.getJSONObject("media"));
                metadataChanged = true;
            }
            if (json.has("playerState")) {
                status.playerState = indexOf(PLAYER_STATES, json.getString("playerState"));
            }
            if (json.has("idleReason")) {
                status.idleReason = indexOf(IDLE_REASONS, json.getString("idleReason"));
            }
            if (json.has("currentTime")) {
                status.streamPosition = (long) (json.getDouble("currentTime") * 1000);
            }
            status.playbackRate = json.optDouble("playbackRate", status.playbackRate);
            JSONObject volume = json.optJSONObject("volume");
            if (volume != null) {
                status.streamVolume = volume.optDouble("level", status.streamVolume);
                status.muted = volume.optBoolean("muted", status.muted);
            }
            JSONArray trackIds = json.optJSONArray("activeTrackIds");
            if (trackIds != null) {
                status.activeTrackIds = new long[trackIds.length()];
                for (int i = 0; i < trackIds.length(); i++) {
                    status.activeTrackIds[i] = trackIds.getLong(i);
                }
            }
            if (json.has("repeatMode")) {
                status.repeatMode = indexOf(REPEAT_MODES, json.getString("repeatMode"));
            }
            int currentItemId = json.optInt("currentItemId", status.currentItemId);
            queueChanged |= currentItemId != status.currentItemId;
            status.currentItemId = currentItemId;
            status.loadingItemId = json.optInt("loadingItemId", 0);
            status.supportedMediaCommands = json.optLong("supportedMediaCommands", status.supportedMediaCommands);
            JSONArray items = json.optJSONArray("items");
            if (items != null) {
                status.queueItems.clear();
                for (int i = 0; i < items.length(); i++) {
                    status.queueItems.add(itemFromJson(items.getJSONObject(i)));
                }
                queueChanged = true;
            }
            // The break status only raises this flag and is not kept, unlike the SDK's
            // MediaStatus, which parses it into an ad break status.
            adBreakChanged = json.has("breakStatus");
            customData = json.optJSONObject("customData");
            mediaStatus = status;
            lastPlaybackTime = SystemClock.elapsedRealtime();
        }
        complete(requestId, 0, customData);
        if (statusListener != null) {
            statusListener.onStatusUpdated();
            if (metadataChanged) {
                statusListener.onMetadataUpdated();
            }
            if (queueChanged) {
                statusListener.onQueueStatusUpdated();
            }
            if (adBreakChanged) {
                statusListener.onAdBreakStatusUpdated();
            }
        }
    }

    /**
     * The last reported position, advanced by the time since that report at the playback rate
     * while playing, and kept within the stream's duration when it is known.
     */
    public long getApproximateStreamPosition() {
        MediaStatus status = mediaStatus;
        if (status == null || status.mediaInfo == null) {
            return 0;
        }
        long position = status.streamPosition;
        if (status.playerState == PLAYER_STATE_PLAYING && lastPlaybackTime != 0) {
            position += (long) ((SystemClock.elapsedRealtime() - lastPlaybackTime) * status.playbackRate);
            long duration = status.mediaInfo.getStreamDuration();
            if (duration > 0 && position > duration) {
                position = duration;
            }
        }
        return Math.max(position, 0);
    }

    public MediaInfo getMediaInfo() {
        return mediaStatus == null ? null : mediaStatus.mediaInfo;
    }

    public MediaStatus getMediaStatus() {
        return mediaStatus;
    }

    public long getLastPlaybackTime() {
        return lastPlaybackTime;
    }

    /**
     * Gives the message a request id, keeps the listener under kind (the older request of that
     * kind is replaced) and sends it. The request is kept first, as a reply may come at once.
     */
    public void send(String kind, RequestListener listener, JSONObject message) {
        long requestId = messageSender.nextRequestId();
        put(message, "requestId", requestId);
        Pending older = pending.put(kind, new Pending(requestId, listener));
        if (older != null) {
            older.listener.onRequestReplaced(older.requestId);
        }
        messageSender.sendMessage(NAMESPACE, message.toString(), requestId, null);
    }

    /**
     * Ends the pending request requestId; an id of no pending request (an unasked status) is
     * ignored.
     */
    public void complete(long requestId, int statusCode, JSONObject customData) {
        for (Iterator<Pending> it = pending.values().iterator(); it.hasNext(); ) {
            Pending request = it.next();
            if (request.requestId == requestId) {
                it.remove();
                request.listener.onRequestCompleted(requestId, statusCode, new CustomDataResponse(customData));
                return;
            }
        }
    }

    public JSONObject sessionMessage(String type, JSONObject customData) throws ChannelException {
        if (mediaStatus == null) {
            throw new ChannelException("No current media session");
        }
        JSONObject message = message(type);
        put(message, "mediaSessionId", mediaStatus.mediaSessionId);
        put(message, "customData", customData);
        return message;
    }

    public static JSONObject message(String type) {
        return put(new JSONObject(), "type", type);
    }

    /**
     * JSONObject.put that drops a null value and turns a value JSON can't hold into an
     * IllegalArgumentException.
     */
    public static JSONObject put(JSONObject json, String name, Object value) {
        try {
            return json.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The served MediaInfo writes and reads its JSON only as part of a MediaQueueItem.
     */
    public static JSONObject mediaToJson(MediaInfo mediaInfo) {
        return new MediaQueueItem.Builder(mediaInfo).build().toJson().optJSONObject("media");
    }

    public static MediaInfo mediaFromJson(JSONObject media) throws JSONException {
        return new MediaQueueItem(new JSONObject().put("media", media)).getMedia();
    }

    /**
     * Item id 0 is an item the receiver has not numbered yet.
     */
    public static JSONArray toJson(QueueItem[] items) {
        JSONArray array = new JSONArray();
        for (QueueItem item : items) {
            MediaQueueItem.Builder builder = new MediaQueueItem.Builder(item.getMediaInfo());
            if (item.getItemId() != 0) {
                builder.setItemId(item.getItemId());
            }
            array.put(builder.build().toJson());
        }
        return array;
    }

    /**
     * A status may name a queue item by its id alone.
     */
    public static QueueItem itemFromJson(JSONObject json) throws JSONException {
        QueueItem item = new QueueItem(json.has("media") ? mediaFromJson(json.getJSONObject("media")) : null);
        item.itemId = json.getInt("itemId");
        return item;
    }

    public static JSONArray toJson(long[] values) {
        JSONArray array = new JSONArray();
        for (long value : values) {
            array.put(value);
        }
        return array;
    }

    public static JSONArray toJson(int[] values) {
        JSONArray array = new JSONArray();
        for (int value : values) {
            array.put(value);
        }
        return array;
    }

    /**
     * A name not in the list gives 0 (unknown, none or off).
     */
    public static int indexOf(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        return 0;
    }

    public static class Pending {
        public final long requestId;
        public final RequestListener listener;

        public Pending(long requestId, RequestListener listener) {
            this.requestId = requestId;
            this.listener = listener;
        }
    }
}
