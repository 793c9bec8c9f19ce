/*
 * Drives the media UI controllers through a real CastSession whose receiver loads media from a
 * local HTTP server. The controllers react to the remote media client's status updates. setUp
 * starts the server and connects the session. load sends a load request, and awaitDevice pumps the
 * main looper until the receiver leaves its loading state. Each test attaches controllers with
 * onSessionConnected, loads media, checks the bound views, and then calls onSessionEnded to check
 * the reset state.
 */
package seldatix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import seldatix.cast.CastReceiver;
import seldatix.session.CastSession;
import seldatix.cast2.RemoteMediaClient;
import seldatix.parcel2.LoadRequestData;
import seldatix.parcel2.QueueItem;
import seldatix.uicontrol.ProgressCalculator;

@RunWith(RobolectricTestRunner.class)
public class MediaUiControllersTest {
    /**
     * The fields are rebuilt for every test in setUp, so no session or media state carries over
     * between tests.
     */
    HttpServer server;
    String base;
    CastReceiver tv;
    CastSession session;
    RemoteMediaClient client;
    Context context;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and base is built afterwards from the port the
        // server actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Every path answers 200 with a 10-byte zero body, so any media URL under base loads
            // successfully.
            exchange.sendResponseHeaders(200, 10);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[10]);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        tv = new CastReceiver("TV", "category");
        session = new CastSession(tv);
        client = session.getRemoteMediaClient();
        context = RuntimeEnvironment.getApplication();
        // Idling the main looper lets the session's connection work finish before a test attaches
        // its controllers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * The title is the upper-cased file name ("a.mp4" becomes "A.MP4"). The fixed 65000 ms
     * duration is what the duration and seek bar checks expect.
     */
    MediaInfo media(String name, int streamType, List<MediaTrack> tracks) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, name.toUpperCase());
        return new MediaInfo.Builder(base + name).setStreamType(streamType).setContentType("video/mp4")
                .setStreamDuration(65000).setMetadata(metadata).setMediaTracks(tracks).build();
    }

    void load(MediaInfo mediaInfo) throws Exception {
        client.loadRequest(new LoadRequestData.Builder().setMediaInfo(mediaInfo).build());
        awaitDevice();
    }

    /**
     * Waits at most 500 rounds of 10 ms, about five seconds, for the receiver to leave
     * PLAYER_STATE_LOADING. It idles the looper once more at the end so that status updates posted
     * at the last moment reach the controllers.
     */
    void awaitDevice() throws Exception {
        for (int i = 0; i < 500 && tv.playerState == CastReceiver.PLAYER_STATE_LOADING; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void controllersFollowTheSessionsPlayback() throws Exception {
        View controls = new View(context);
        View spinner = new View(context);
        TextView duration = new TextView(context);
        // VisibilityUpdater is given INVISIBLE as the state it applies when there is no playback.
        VisibilityUpdater visibility = new VisibilityUpdater(controls, View.INVISIBLE);
        ViewVisibilityHelper loading = new ViewVisibilityHelper(spinner);
        DurationTextUpdater durationText = new DurationTextUpdater(duration, new ProgressCalculator(client));
        // This string is the text the duration view shows while there is no valid duration.
        String invalid = context.getString(com.google.android.gms.cast.framework.R.string.cast_invalid_stream_duration_text);
        visibility.onSessionConnected(session);
        loading.onSessionConnected(session);
        durationText.onSessionConnected(session);
        // Right after connecting, with nothing loaded, the controls are hidden, the spinner shows
        // and the duration is invalid.
        assertEquals(View.INVISIBLE, controls.getVisibility());
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(invalid, duration.getText().toString());

        // the media client's status updates reach the controllers
        load(media("a.mp4", MediaInfo.STREAM_TYPE_BUFFERED, null));
        assertTrue(client.isPlaying());
        assertEquals(View.VISIBLE, controls.getVisibility());
        assertEquals(View.GONE, spinner.getVisibility());
        // The 65000 ms stream duration is 65 s, that is 1 min 5 s, which is formatted as "01:05".
        assertEquals("01:05", duration.getText().toString());

        visibility.onSessionEnded();
        loading.onSessionEnded();
        durationText.onSessionEnded();
        assertEquals(View.INVISIBLE, controls.getVisibility());
        // The spinner stays GONE after the session ends, rather than going back to VISIBLE as
        // before the load.
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(invalid, duration.getText().toString());
    }

    @Test
    public void closedCaptionsNeedATextTrackOrTwoAudioTracks() throws Exception {
        View button = new View(context);
        ClosedCaptionsUpdater captions = new ClosedCaptionsUpdater(button, context);
        // The button starts disabled before any session is attached.
        assertFalse(button.isEnabled());
        captions.onSessionConnected(session);

        MediaTrack text = new MediaTrack.Builder(1, MediaTrack.TYPE_TEXT).build();
        MediaTrack audio1 = new MediaTrack.Builder(2, MediaTrack.TYPE_AUDIO).build();
        MediaTrack audio2 = new MediaTrack.Builder(3, MediaTrack.TYPE_AUDIO).build();
        // A single text track is enough to enable the button and switch its description to the
        // closed-captions label.
        load(media("a.mp4", MediaInfo.STREAM_TYPE_BUFFERED, Collections.singletonList(text)));
        assertTrue(button.isEnabled());
        assertEquals(context.getString(com.google.android.gms.cast.framework.R.string.cast_closed_captions), button.getContentDescription());

        // A single audio track offers nothing to choose between, so the button is disabled with
        // the unavailable label.
        load(media("b.mp4", MediaInfo.STREAM_TYPE_BUFFERED, Collections.singletonList(audio1)));
        assertFalse(button.isEnabled());
        assertEquals(context.getString(com.google.android.gms.cast.framework.R.string.cast_closed_captions_unavailable), button.getContentDescription());

        // Two audio tracks re-enable the button even though there is no text track.
        load(media("c.mp4", MediaInfo.STREAM_TYPE_BUFFERED, Arrays.asList(audio1, audio2)));
        assertTrue(button.isEnabled());
        captions.onSessionEnded();
        assertFalse(button.isEnabled());
    }

    @Test
    public void textFallbackShowsTheFirstKeyThePreviousItemHas() throws Exception {
        TextView title = new TextView(context);
        // Keys are tried in list order. These media set only KEY_TITLE, so KEY_SUBTITLE is skipped
        // and the title is used.
        TextFallbackHelper helper = new TextFallbackHelper(title, Arrays.asList(MediaMetadata.KEY_SUBTITLE, MediaMetadata.KEY_TITLE));
        helper.onSessionConnected(session);
        QueueItem a = new QueueItem(media("a.mp4", MediaInfo.STREAM_TYPE_BUFFERED, null));
        QueueItem b = new QueueItem(media("b.mp4", MediaInfo.STREAM_TYPE_BUFFERED, null));
        // Queues a and b starting at index 0. queueNextItem then moves playback to b, which leaves
        // a as the previous item.
        client.queueReorderItemsAt(new QueueItem[]{a, b}, 0, 0, null);
        awaitDevice();
        client.queueNextItem(null);
        awaitDevice();

        // The shown text is item a's title, "A.MP4", and not that of b, which is now playing.
        assertEquals("A.MP4", title.getText().toString());
        TextFallbackHelper none = new TextFallbackHelper(title, Collections.singletonList(MediaMetadata.KEY_ARTIST));
        none.onSessionConnected(session);
        none.onStatusUpdated();
        // No key in the list is present in the metadata, so the text falls back to empty.
        assertEquals("", title.getText().toString());
    }

    @Test
    public void seekBarShowsProgressRangeAndAdBreaksOfThePlayingMedia() throws Exception {
        CastSeekBar bar = new CastSeekBar(context);
        // The seek bar is disabled, has no ad breaks and is not seekable until media is loaded.
        SeekBarProgressUpdater updater = new SeekBarProgressUpdater(bar, 1000, new ProgressCalculator(client));
        updater.onSessionConnected(session);
        assertFalse(bar.isEnabled());
        assertNull(bar.adBreaks);
        assertFalse(bar.info.seekable);

        MediaInfo withBreaks = new MediaInfo.Builder(base + "a.mp4").setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4").setStreamDuration(65000).setAdBreaks(Arrays.asList(
                        new AdBreakInfo.Builder(10000).setDurationInMs(5000).build(),
                        new AdBreakInfo.Builder(-1000).setDurationInMs(3000).setIsWatched(true).build())).build();
        // Loading starts 2000 ms in, so the bar's progress reads 2000 out of a maximum of 65000.
        client.loadRequest(new LoadRequestData.Builder().setMediaInfo(withBreaks).setCurrentTime(2000).build());
        awaitDevice();
        assertTrue(bar.isEnabled());
        assertEquals(65000, bar.info.maxProgress);
        assertEquals(2000, bar.info.progress);
        assertEquals(65000, bar.info.seekableEnd);
        assertTrue(bar.info.seekable);
        // a break at -1000 sits at the end of the bar
        assertEquals(2, bar.adBreaks.size());
        assertEquals(10000, bar.adBreaks.get(0).position);
        assertEquals(5000, bar.adBreaks.get(0).duration);
        // The break given at -1000 is placed at the stream duration, 65000, and keeps its watched
        // flag.
        assertEquals(65000, bar.adBreaks.get(1).position);
        assertTrue(bar.adBreaks.get(1).watched);
        assertNull(bar.Q);

        // Ending the session disables the bar again and clears its ad breaks.
        updater.onSessionEnded();
        assertFalse(bar.isEnabled());
        assertNull(bar.adBreaks);
    }
}
