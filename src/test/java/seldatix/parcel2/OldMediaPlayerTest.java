/*
 * Drives RemoteMediaClient through the media namespace with no real receiver. setUp replaces the
 * static CastApiHolder.castApi with a lambda that checks the namespace, records each outgoing JSON
 * message and answers with sendStatus; tearDown puts the saved API back. Replies are fed in
 * through onMessageReceived, and the player matches them to pending requests by requestId, updates
 * MediaStatus and fires the progress, metadata and queue listeners. code waits on the main looper
 * for a request's result and returns its status code.
 */
package seldatix.parcel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import seldatix.api.ApiClient;
import seldatix.cast3.Api;
import seldatix.cast3.SessionRequestArgs;

@RunWith(RobolectricTestRunner.class)
public class OldMediaPlayerTest {
    /**
     * Duration is in seconds here; the player reports it as 100000 milliseconds.
     */
    static final String MEDIA = "{\"contentId\":\"http://tv/a.mp4\",\"streamType\":\"BUFFERED\",\"contentType\":\"video/mp4\",\"duration\":100}";
    final List<String> sent = new ArrayList<>();
    final List<String> events = new ArrayList<>();
    /**
     * Every send answers with this status; setting a failing one makes the next request fail at
     * the send.
     */
    Status sendStatus = Status.RESULT_SUCCESS;
    CastApiHolder.MessageApi defaultApi;
    ApiClient client;
    RemoteMediaClient player;

    @Before
    public void setUp() {
        // castApi is static, so the original is saved here and restored in tearDown; otherwise the
        // fake would leak into other tests.
        defaultApi = CastApiHolder.castApi;
        // The receiver: it records each message; the test answers for it.
        CastApiHolder.castApi = (apiClient, namespace, message) -> {
            assertEquals("urn:x-cast:com.google.cast.media", namespace);
            sent.add(message);
            return PendingResults.immediatePendingResult(sendStatus);
        };
        client = new ApiClient(Looper.getMainLooper()).addClient(Api.CLIENT_KEY, new SessionRequestArgs());
        player = new RemoteMediaClient();
        player.setProgressListener(() -> events.add("progress"));
        player.setMetadataListener(() -> events.add("metadata"));
        player.setQueueStatusListener(() -> events.add("queue"));
    }

    @After
    public void tearDown() {
        CastApiHolder.castApi = defaultApi;
    }

    JSONObject sent(int index) throws Exception {
        return new JSONObject(sent.get(index));
    }

    void reply(String message) {
        // The API client argument is not needed to parse replies, so null is passed along with the
        // player's own namespace.
        player.onMessageReceived(null, player.getNamespace(), message);
    }

    void status(long requestId, String fields) {
        // Wraps fields in a single status entry for media session 7; for example status(1,
        // "\"currentTime\":3") sends
        // {"type":"MEDIA_STATUS","requestId":1,"status":[{"mediaSessionId":7,"currentTime":3}]}.
        reply("{\"type\":\"MEDIA_STATUS\",\"requestId\":" + requestId + ",\"status\":[{\"mediaSessionId\":7," + fields + "}]}");
    }

    /**
     * Result callbacks are delivered on the main looper, so it is idled before reading;
     * results.get(0) throws if the request has not finished yet.
     */
    static int code(PendingResult<RemoteMediaClient.RemoteResult> pending) {
        List<RemoteMediaClient.RemoteResult> results = new ArrayList<>();
        pending.setResultCallback(results::add);
        ShadowLooper.idleMainLooper();
        return results.get(0).getStatus().getStatusCode();
    }

    @Test
    public void loadSendsLoadAndTheStatusReplyCompletesIt() throws Exception {
        MediaInfo media = new MediaInfo.Builder("http://tv/a.mp4").setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4").build();
        PendingResult<RemoteMediaClient.RemoteResult> load = player.load(client, media);

        JSONObject message = sent(0);
        assertEquals("LOAD", message.getString("type"));
        // The first request gets id 1, and a reply must carry that id to complete the request.
        assertEquals(1, message.getLong("requestId"));
        assertEquals("http://tv/a.mp4", message.getJSONObject("media").getString("contentId"));
        assertTrue(message.getBoolean("autoplay"));
        // A plain load sets no start position, so no currentTime is sent.
        assertFalse(message.has("currentTime"));
        // The load stays pending until a status reply with its request id arrives.
        assertFalse(((BasePendingResult<?>) load).isReady());

        // The reply for request 1 completes the load with code 0 and fires all three listeners
        // once.
        status(1, "\"media\":" + MEDIA + ",\"playerState\":\"PLAYING\",\"currentTime\":3");
        assertEquals(0, code(load));
        assertEquals("[progress, metadata, queue]", events.toString());
        assertEquals("http://tv/a.mp4", player.getMediaInfo().getContentId());
        assertEquals(100000, player.getMediaInfo().getStreamDuration());

        // Later requests name the media session and count on from the load's id.
        player.pause(client);
        message = sent(1);
        assertEquals("PAUSE", message.getString("type"));
        // Ids count on from the load, so the pause is id 2, and it names media session 7 from the
        // last status.
        assertEquals(2, message.getLong("requestId"));
        assertEquals(7, message.getLong("mediaSessionId"));
        TextTrackStyle style = new TextTrackStyle();
        style.fontScale = 1.5f;
        player.setTextTrackStyle(client, style);
        assertEquals("EDIT_TRACKS_INFO", sent(2).getString("type"));
        assertEquals(1.5, sent(2).getJSONObject("textTrackStyle").getDouble("fontScale"), 0);
        player.setVolume(client, 0.25);
        assertEquals(0.25, sent(3).getJSONObject("volume").getDouble("level"), 0);
        // A volume of 2 is rejected before sending, so only four messages were sent.
        assertThrows(IllegalArgumentException.class, () -> player.setVolume(client, 2));
        assertEquals(4, sent.size());
    }

    @Test
    public void failuresEndRequestsWithTheirCodes() throws Exception {
        // No media session yet: nothing is sent and the request fails with 2100.
        assertEquals(2100, code(player.play(client)));
        assertTrue(sent.isEmpty());

        // A message that can't be sent fails its request with the send's status.
        sendStatus = new Status(7);
        // The message is still recorded (sent(0)) because the fake records before it answers; only
        // the request's result carries status 7.
        assertEquals(7, code(player.requestStatus(client)));
        sendStatus = Status.RESULT_SUCCESS;

        status(0, "\"playerState\":\"PAUSED\"");
        // Starting the second seek ends the first with 2103 at once; the second seek is sent(2)
        // because sent(1) was the first seek.
        PendingResult<RemoteMediaClient.RemoteResult> first = player.seek(client, 5000);
        PendingResult<RemoteMediaClient.RemoteResult> second = player.seekWithResumeState(client, 8000, 1);
        assertEquals(2103, code(first));
        JSONObject seek = sent(2);
        // 8000 ms goes out as 8 seconds, and resume state 1 goes out as PLAYBACK_START.
        assertEquals(8, seek.getDouble("currentTime"), 0);
        assertEquals("PLAYBACK_START", seek.getString("resumeState"));
        // INVALID_REQUEST with the seek's id fails that seek with 2102.
        reply("{\"type\":\"INVALID_REQUEST\",\"requestId\":" + seek.getLong("requestId") + ",\"reason\":\"INVALID_PARAMS\"}");
        assertEquals(2102, code(second));

        PendingResult<RemoteMediaClient.RemoteResult> play = player.play(client);
        // INVALID_PLAYER_STATE also maps to 2102.
        reply("{\"type\":\"INVALID_PLAYER_STATE\",\"requestId\":" + sent(3).getLong("requestId") + "}");
        assertEquals(2102, code(play));
        MediaInfo media = new MediaInfo.Builder("http://tv/b.mp4").build();
        PendingResult<RemoteMediaClient.RemoteResult> load = player.load(client, media);
        // LOAD_FAILED ends the load with 2100.
        reply("{\"type\":\"LOAD_FAILED\",\"requestId\":" + sent(4).getLong("requestId") + "}");
        assertEquals(2100, code(load));
        load = player.loadWithStartTime(client, media, false, 2500);
        // A start time of 2500 ms is sent as 2.5 seconds.
        assertEquals(2.5, sent(5).getDouble("currentTime"), 0);
        // LOAD_CANCELLED ends the load with 2103.
        reply("{\"type\":\"LOAD_CANCELLED\",\"requestId\":" + sent(5).getLong("requestId") + "}");
        assertEquals(2103, code(load));

        // A request whose GoogleApiClient was collected fails with 2100 before it sends.
        PlayRequest request = new PlayRequest(player, client, null);
        // Clearing the weak reference stands for a collected GoogleApiClient; the request fails
        // with 2100 before sending, so the count stays at 6.
        request.clientRef.clear();
        assertEquals(2100, code(client.execute(request)));
        assertEquals(6, sent.size());
    }

    @Test
    public void queueRequestsAddressItemsOfTheLastStatus() throws Exception {
        // The queue is items 3, 9 and 4 with 9 current, and the status fires all three listeners.
        status(0, "\"currentItemId\":9,\"items\":[{\"itemId\":3,\"media\":" + MEDIA + "},{\"itemId\":9},{\"itemId\":4}]");
        assertEquals("[progress, metadata, queue]", events.toString());

        // An id not in the queue answers 0 without sending.
        assertEquals(0, code(player.queueRemoveItem(client, 5, null)));
        assertTrue(sent.isEmpty());
        PendingResult<RemoteMediaClient.RemoteResult> remove = player.queueRemoveItem(client, 9, null);
        assertEquals("QUEUE_REMOVE", sent(0).getString("type"));
        assertEquals("[9]", sent(0).getJSONArray("itemIds").toString());
        // Request id 1 matches the remove, the first message sent in this test; the queue is now
        // items 3 and 4.
        status(1, "\"currentItemId\":4,\"items\":[{\"itemId\":3},{\"itemId\":4}]");
        assertEquals(0, code(remove));
        assertEquals(2, player.getMediaStatus().getQueueItemCount());
        // This status adds only progress and queue events.
        assertEquals("[progress, metadata, queue, progress, queue]", events.toString());

        // Index 1 of the queue is item 4; moving item 3 to index 1 puts it at the end.
        player.queueJumpToItemInternal(client, 1, null);
        assertEquals("QUEUE_UPDATE", sent(1).getString("type"));
        assertEquals(4, sent(1).getInt("currentItemId"));
        // Index 1 is the last slot of a two-item queue, so the reorder is sent without
        // insertBefore, which puts item 3 at the end.
        player.queueMoveItemToPosition(client, 3, 1, null);
        assertEquals("QUEUE_REORDER", sent(2).getString("type"));
        assertEquals("[3]", sent(2).getJSONArray("itemIds").toString());
        assertFalse(sent(2).has("insertBefore"));
        // Moving item 4 to index 0 inserts it before the item now at index 0, item 3.
        player.queueMoveItemToPosition(client, 4, 0, null);
        assertEquals(3, sent(3).getInt("insertBefore"));
        QueueItem item = new QueueItem(new MediaInfo.Builder("http://tv/c.mp4").build());
        // The position argument here is sent as the item id to insert before, so the new item goes
        // before item 4.
        player.queueInsertItemAt(client, item, 4, null);
        assertEquals("QUEUE_INSERT", sent(4).getString("type"));
        assertEquals(4, sent(4).getInt("insertBefore"));
        assertEquals("http://tv/c.mp4", sent(4).getJSONArray("items").getJSONObject(0).getJSONObject("media").getString("contentId"));
        // Start index 0, repeat mode 1 and a 4000 ms start time go out as REPEAT_ALL and
        // currentTime 4.
        client.execute(new QueueLoadRequest(player, client, new QueueItem[]{item}, 0, 1, 4000L, null));
        assertEquals("QUEUE_LOAD", sent(5).getString("type"));
        assertEquals("REPEAT_ALL", sent(5).getString("repeatMode"));
        assertEquals(4, sent(5).getDouble("currentTime"), 0);
    }

    @Test
    public void statusParsingAndStreamPosition() {
        status(0, "\"media\":" + MEDIA + ",\"playerState\":\"PAUSED\",\"idleReason\":\"FINISHED\",\"currentTime\":12.5,"
                + "\"volume\":{\"level\":0.5,\"muted\":true},\"repeatMode\":\"REPEAT_ALL\",\"activeTrackIds\":[2]");
        MediaStatus status = player.getMediaStatus();
        // Strings are mapped to numbers: PAUSED gives player state 3, FINISHED gives idle reason
        // 1, REPEAT_ALL gives repeat mode 1.
        assertEquals(3, status.getPlayerState());
        assertEquals(1, status.getIdleReason());
        assertEquals(0.5, status.getStreamVolume(), 0);
        assertTrue(status.muted);
        assertEquals(1, status.getRepeatMode());
        assertEquals(2, status.getActiveTrackIds()[0]);
        // While paused, the position is the reported 12.5 seconds, or 12500 ms, with no elapsed
        // time added.
        assertEquals(12500, player.getApproximateStreamPosition());

        // While playing the position runs on at the playback rate, up to the duration.
        status(0, "\"playerState\":\"PLAYING\",\"playbackRate\":2,\"currentTime\":10");
        assertEquals(10000, player.getMediaStatus().streamPosition);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        // Three seconds at rate 2 add 6000 ms: 10000 + 3000 * 2 = 16000.
        assertEquals(16000, player.getApproximateStreamPosition());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(60));
        // 10000 + 63000 * 2 = 136000 passes the 100000 ms duration, so the position is capped at
        // the duration.
        assertEquals(100000, player.getApproximateStreamPosition());
        // This status had no media field, so the media info from the earlier status is kept.
        assertEquals("http://tv/a.mp4", player.getMediaInfo().getContentId());

        // An empty status list ends the media session.
        reply("{\"type\":\"MEDIA_STATUS\",\"status\":[]}");
        assertNull(player.getMediaStatus());
        assertEquals(0, player.getApproximateStreamPosition());
    }
}
