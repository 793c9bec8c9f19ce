/*
 * Drives a RemoteMediaClient against an in-process CastReceiver, whose loads fetch media from a
 * local HTTP server, and checks request results, receiver fields and the client's status. Each
 * test sends requests and pumps the Robolectric main looper until the receiver leaves its loading
 * state. It then reads each PendingResult's status code through a callback that the same looper
 * runs. The server serves any path by name, so a test can make a load fail just by choosing the
 * file name. Callback notifications are logged in order, so tests can check how many notifications
 * a request produced and of which kind.
 */
package seldatix.cast2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import seldatix.cast.CastReceiver;
import seldatix.session.CastSession;
import seldatix.client.ApiClient;
import seldatix.parcel2.LoadRequestData;
import seldatix.parcel2.QueueItem;
import seldatix.parcel2.SeekData;
import seldatix.parcel2.TextTrackStyle;

@RunWith(RobolectricTestRunner.class)
public class RemoteMediaClientTest {
    /**
     * Bound to a fresh loopback port in setUp and stopped in tearDown, so no two tests share a
     * server or its port.
     */
    HttpServer server;
    String base;
    /**
     * Tests read the receiver's public fields (playerState, position, volume, muted,
     * bytesReceived) directly to confirm that a command really reached it.
     */
    CastReceiver tv;
    RemoteMediaClient client;
    /**
     * Holds "status" for onStatusUpdated and "media" for onAdBreakStatusUpdated, in arrival order.
     */
    final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; the chosen one is read back when base is
        // built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A path containing "gone" gets a 404 with no body (length -1); every other path gets
            // a 200 with exactly 1000 zero bytes, which is the count bytesReceived is compared to.
            boolean found = !exchange.getRequestURI().getPath().contains("gone");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? 1000 : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) {
                    out.write(new byte[1000]);
                }
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        tv = new CastReceiver("TV", "category");
        // The client comes from a session opened on tv, so every request it sends is answered by
        // that receiver.
        client = new CastSession(tv).getRemoteMediaClient();
        client.addCallback(new RemoteMediaClient.Callback2() {
            @Override
            public void onStatusUpdated() {
                events.add("status");
            }

            @Override
            public void onAdBreakStatusUpdated() {
                events.add("media");
            }
        });
        // Idling delivers whatever setup posted, and clearing afterwards keeps those notifications
        // out of each test's expected event list.
        shadowOf(Looper.getMainLooper()).idle();
        events.clear();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    MediaInfo media(String name) {
        // Content id is base plus name, so tests strip base.length() to get the bare name back;
        // the 5000 duration is what getStreamDuration must report after a load.
        return new MediaInfo.Builder(base + name).setStreamType(1).setContentType("video/mp4").setStreamDuration(5000).build();
    }

    /**
     * Polls while the receiver is in PLAYER_STATE_LOADING, idling the looper each round so posted
     * results are delivered, for at most 500 rounds of 10 ms (about 5 s). It does not fail on
     * timeout; the final idle delivers what the last state change posted, and the test's own
     * assertions catch a load that never finished.
     */
    void awaitDevice() throws Exception {
        for (int i = 0; i < 500 && tv.playerState == CastReceiver.PLAYER_STATE_LOADING; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The result must already be ready, because the callback only runs during the single idle
     * below; if it never runs, -1 is returned. The one-element array lets the lambda hand the code
     * out.
     */
    static int statusOf(PendingResult<RemoteMediaClient.MediaResult> result) {
        assertTrue(((BasePendingResult<?>) result).isReady());
        final int[] code = {-1};
        result.setResultCallback(r -> code[0] = r.getStatus().getStatusCode());
        shadowOf(Looper.getMainLooper()).idle();
        return code[0];
    }

    @Test
    public void loadRequestPlaysTheMediaOnTheReceiverAndReportsItsStatus() throws Exception {
        PendingResult<RemoteMediaClient.MediaResult> result = client.loadRequest(new LoadRequestData.Builder().setMediaInfo(media("a.mp4")).setCurrentTime(1200).build());
        awaitDevice();

        // 0 is the success code throughout; position 1200 comes from setCurrentTime and duration
        // 5000 from media().
        assertEquals(0, statusOf(result));
        assertEquals(1000, tv.bytesReceived);
        assertTrue(client.isPlaying());
        assertEquals(base + "a.mp4", client.getMediaInfo().getContentId());
        assertEquals(1200, client.getApproximateStreamPosition());
        assertEquals(5000, client.getStreamDuration());
        assertEquals("a.mp4", client.getCurrentItem().getMediaInfo().getContentId().substring(base.length()));
        // One load produces two status notifications followed by one ad-break notification, in
        // that order.
        assertEquals("[status, status, media]", events.toString());
    }

    @Test
    public void playbackCommandsReachTheReceiver() throws Exception {
        client.loadRequest(new LoadRequestData.Builder().setMediaInfo(media("a.mp4")).build());
        awaitDevice();

        assertEquals(0, statusOf(client.pause()));
        assertTrue(client.isPaused());
        // play sends a play request (it used to send set-custom-data)
        assertEquals(0, statusOf(client.play()));
        assertTrue(client.isPlaying());
        // togglePlayback's result is not read, so its effect is checked on the receiver: playing
        // turns into paused.
        client.togglePlayback();
        assertEquals(CastReceiver.PLAYER_STATE_PAUSED, tv.playerState);
        // The seek moves the receiver to 3000, and afterwards the client reports playing again.
        assertEquals(0, statusOf(client.seekWithOptions(new SeekData.Builder().setPosition(3000).setResumeState(1).build())));
        assertEquals(3000, tv.position);
        assertTrue(client.isPlaying());
        assertEquals(0, statusOf(client.setStreamVolume(0.25)));
        assertEquals(0, statusOf(client.setMuted(true)));
        assertEquals(0, statusOf(client.setPlaybackRate(1.5)));
        assertEquals(0, statusOf(client.setActiveTrackIds(new long[]{1})));
        TextTrackStyle style = new TextTrackStyle();
        assertEquals(0, statusOf(client.setTextTrackStyle(style)));
        // Volume and mute are checked on the receiver, rate and tracks in the client's media
        // status; assertSame shows the receiver holds the very style object passed in.
        assertEquals(0.25, tv.volume, 0);
        assertTrue(tv.muted);
        assertEquals(1.5, client.getMediaStatus().getPlaybackRate(), 0);
        assertArrayEquals(new long[]{1}, client.getMediaStatus().getActiveTrackIds());
        assertSame(style, tv.textTrackStyle);
        // a status update only asks for the status (it used to send a pause)
        assertEquals(0, statusOf(client.requestStatusUpdate()));
        assertTrue(client.isPlaying());

        // Stop leaves the player idle with the canceled idle reason and clears the client's media
        // info.
        assertEquals(0, statusOf(client.stop()));
        assertEquals(CastReceiver.PLAYER_STATE_IDLE, client.getPlayerState());
        assertEquals(CastReceiver.IDLE_REASON_CANCELED, client.getMediaStatus().getIdleReason());
        assertNull(client.getMediaInfo());
    }

    @Test
    public void queueCommandsEditAndPlayTheReceiversQueue() throws Exception {
        QueueItem a = new QueueItem(media("a.mp4"));
        QueueItem b = new QueueItem(media("b.mp4"));
        QueueItem c = new QueueItem(media("c.mp4"));
        // Starts a queue of a then b on the idle receiver; once loaded, a is the current item.
        client.queueReorderItemsAt(new QueueItem[]{a, b}, 0, 0, null);
        awaitDevice();
        assertEquals(a.getItemId(), client.getMediaStatus().getCurrentItemId());

        // Inserting c before a, moving b before a and removing c leaves b then a; with a current,
        // b becomes the previous item.
        assertEquals(0, statusOf(client.queueInsertItems(new QueueItem[]{c}, a.getItemId(), null)));
        assertEquals(0, statusOf(client.queueMoveItemsBefore(new int[]{b.getItemId()}, a.getItemId(), null)));
        assertEquals(0, statusOf(client.queueRemoveItem(c.getItemId(), null)));
        assertEquals("[b.mp4, a.mp4]", queue());
        assertEquals(b.getItemId(), client.getMediaStatus().getPreviousItemId());
        assertSame(b, client.getPreviousItem());

        // Going back makes b current; going forward reports a as the next item while it loads, and
        // once a is current nothing follows it.
        client.queuePreviousItem(null);
        awaitDevice();
        assertSame(b, client.getCurrentItem());
        client.queueNextItem(null);
        // the next item is the one loading (it used to be looked up by the idle reason)
        assertSame(a, client.getNextItem());
        awaitDevice();
        assertSame(a, client.getCurrentItem());
        assertNull(client.getNextItem());
        client.queueJumpToItem(b.getItemId(), null);
        awaitDevice();
        assertSame(b, client.getCurrentItem());
        // The value passed to queueSetItemOrder comes back as the media status repeat mode.
        assertEquals(0, statusOf(client.queueSetItemOrder(2, null)));
        assertEquals(2, client.getMediaStatus().getRepeatMode());
    }

    @Test
    public void failedAndOvertakenRequestsAndRequestsWithoutSession() throws Exception {
        // a file the server does not have: the load fails with 2100 and an error idle reason
        PendingResult<RemoteMediaClient.MediaResult> gone = client.loadRequest(new LoadRequestData.Builder().setMediaInfo(media("gone.mp4")).build());
        awaitDevice();
        // The failed load leaves an idle reason, and a pause sent afterwards answers with the same
        // 2100.
        assertEquals(2100, statusOf(gone));
        assertTrue(client.hasIdleReason());
        assertEquals(2100, statusOf(client.pause()));

        // a load overtaken by a stop is replaced (2103)
        PendingResult<RemoteMediaClient.MediaResult> load = client.loadRequest(new LoadRequestData.Builder().setMediaInfo(media("a.mp4")).build());
        // Stop is sent before the load finishes; the sleep and extra idle give the load's outcome
        // time to be posted, since statusOf requires the result to be ready.
        client.stop();
        awaitDevice();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2103, statusOf(load));

        // bad arguments reach the caller
        try {
            // An out-of-range volume throws in the caller's thread instead of producing a failed
            // result.
            client.setStreamVolume(2);
            fail();
        } catch (IllegalArgumentException expected) {
        }

        // each request gets its own id
        ApiClient channel = MediaControlClient.getApiClient(client);
        // Two consecutive ids drawn from the channel's sender must differ.
        long first = channel.sender.nextRequestId();
        assertNotEquals(first, channel.sender.nextRequestId());

        // without a session nothing is sent: status 17
        client.setSession(null);
        assertEquals(17, statusOf(client.play()));
        assertFalse(client.hasSession());
    }

    @Test
    public void imageHintsRoundTripThroughTheirParcelCodec() {
        Parcel parcel = Parcel.obtain();
        // The three ints are read back as type, width and height; the position must be rewound to
        // 0 first, because writing leaves it at the end.
        new CastVersion(4, 320, 180).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CastVersion hints = (CastVersion) CastVersion.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(4, hints.type);
        assertEquals(320, hints.width);
        assertEquals(180, hints.height);
    }

    /**
     * Lists the receiver's queue in order as bare file names, e.g. "[b.mp4, a.mp4]", by stripping
     * base from each content id.
     */
    String queue() {
        List<String> names = new ArrayList<>();
        for (seldatix.parcel2.MediaQueueEntry item : client.getMediaStatus().queueItems) {
            names.add(item.getMediaInfo().getContentId().substring(base.length()));
        }
        return names.toString();
    }
}
