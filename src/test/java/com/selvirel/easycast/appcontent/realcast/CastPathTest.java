/*
 * Follows a video from cast_media_Util.playVideo to a receiver and then to the expanded controls,
 * using CastManager, CastReceiver.TV and media_WebService. setUp() resets the static cast session
 * and manager, writes a 20000-byte file under Movies, and starts the hub activity. With no
 * session, playVideo shows the route chooser. With a session, it asks for the web service, which
 * the test creates by hand, and the receiver fetches the file over HTTP on its own thread while
 * awaitReceiver() polls the main looper. The Wi-Fi address supplies the host of the URL the
 * receiver fetches.
 */
package com.selvirel.easycast.appcontent.realcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.selvirel.easycast.appcontent.activitys.cast_AllFunctionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;

import seldatix.cast.CastManager;
import seldatix.cast.CastReceiver;

@RunWith(RobolectricTestRunner.class)
public class CastPathTest {
    /**
     * The chooser fragment is looked up under this tag, which is the tag the media-route chooser
     * dialog fragment is added with.
     */
    static final String CHOOSER_TAG = "android.support.v7.mediarouter:MediaRouteChooserDialogFragment";

    cast_AllFunctionActivity hub;
    ServiceController<media_WebService> webService;
    File movie;

    @Before
    public void setUp() throws Exception {
        // Both statics would otherwise keep a session from an earlier test; setting them to null
        // makes each test start disconnected.
        CastManager.instance = null;
        cast_AllFunctionActivity.castSession = null;
        movie = new File(Environment.getExternalStorageDirectory(), "Movies/my clip.mp4");
        movie.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(movie)) {
            // 20000 zero bytes give a known file length to compare with bytesReceived.
            out.write(new byte[20000]);
        }
        hub = Robolectric.buildActivity(cast_AllFunctionActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        if (webService != null) {
            webService.destroy();
        }
    }

    static void setWifiAddress(String address) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName(address));
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);
    }

    /**
     * Runs the service playVideo asked for before the receiver's fetch, as Android would. The
     * controller's create() would first run the main thread's queue, where that fetch waits.
     */
    void runStartedService() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(media_WebService.class.getName(), intent.getComponent().getClassName());
        webService = Robolectric.buildService(media_WebService.class, intent);
        // onCreate and onStartCommand are called directly, with flags 0 and start id 1, so the
        // server is listening before the main queue runs the receiver's fetch.
        webService.get().onCreate();
        webService.get().onStartCommand(intent, 0, 1);
    }

    /** Lets the receiver fetch and report back to the main thread. */
    static void awaitReceiver() throws Exception {
        // Loops up to 500 times with 10 ms pauses, about 5 s in all, while the player is loading.
        // Each idle delivers the callbacks the receiver posted to the main thread.
        for (int i = 0; i < 500 && CastReceiver.TV.playerState == CastReceiver.PLAYER_STATE_LOADING; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One final idle delivers the update that ended the loading state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutSessionPlayVideoShowsTheChooserAndPickingTheTvConnectsTheHub() {
        // There is no session yet, so playVideo shows the route chooser instead of casting.
        cast_media_Util.playVideo(hub, movie.getPath(), "0", hub.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment chooser = (DialogFragment) hub.getSupportFragmentManager().findFragmentByTag(CHOOSER_TAG);
        ListView routes = ((AlertDialog) chooser.getDialog()).getListView();
        // The route list holds one entry, the receiver's "Living Room TV", and clicking it starts
        // a session.
        assertEquals(1, routes.getAdapter().getCount());
        assertEquals("Living Room TV", routes.getAdapter().getItem(0));
        routes.performItemClick(routes.getAdapter().getView(0, null, routes), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(cast_AllFunctionActivity.castSession);
        assertEquals(CastManager.CONNECTED, CastManager.getInstance(hub).getCastState());
    }

    @Test
    public void playVideoServesTheFileAndTheReceiverPlaysItThenExpandedControlsOpen() throws Exception {
        setWifiAddress("127.0.0.1");
        // Starting a session on the receiver first makes playVideo go straight to loading.
        CastManager.getInstance(hub).getSessionManager().startSession(CastReceiver.TV);

        cast_media_Util.playVideo(hub, "/storage/emulated/0/Movies/my clip.mp4", "0", hub.getSupportFragmentManager());
        runStartedService();
        awaitReceiver();

        assertEquals("http://127.0.0.1:8080/Movies/my clip.mp4", CastReceiver.TV.contentId);
        assertEquals(CastReceiver.PLAYER_STATE_PLAYING, CastReceiver.TV.playerState);
        // The receiver has read the whole 20000-byte file.
        assertEquals(movie.length(), CastReceiver.TV.bytesReceived);
        // A successful load opens cast_ExpandedControlsActivity, whose status text shows the file
        // name and the route name on two lines.
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(cast_ExpandedControlsActivity.class.getName(), next.getComponent().getClassName());
        cast_ExpandedControlsActivity controls = Robolectric.buildActivity(cast_ExpandedControlsActivity.class, next).setup().get();
        assertEquals("my clip.mp4\nPlaying on Living Room TV", controls.statusText.getText().toString());
    }

    @Test
    public void loadFailsWithoutWifiAddressForAMissingFileAndWithTheServerStopped() throws Exception {
        CastManager.getInstance(hub).getSessionManager().startSession(CastReceiver.TV);

        // No Wi-Fi address: the web service does not open, the receiver can't fetch.
        cast_media_Util.playVideo(hub, "/storage/emulated/0/Movies/my clip.mp4", "0", hub.getSupportFragmentManager());
        runStartedService();
        // Without an address the service keeps no server socket, so the load ends idle with the
        // error reason.
        assertNull(webService.get().serverSocket);
        awaitReceiver();
        assertEquals(CastReceiver.PLAYER_STATE_IDLE, CastReceiver.TV.playerState);
        assertEquals(CastReceiver.IDLE_REASON_ERROR, CastReceiver.TV.idleReason);

        // Missing file: the web service answers 404.
        setWifiAddress("127.0.0.1");
        cast_media_Util.playVideo(hub, "/storage/emulated/0/Movies/gone.mp4", "0", hub.getSupportFragmentManager());
        runStartedService();
        awaitReceiver();
        assertEquals(CastReceiver.IDLE_REASON_ERROR, CastReceiver.TV.idleReason);

        // Stopped web service: nothing listens on port 8080.
        webService.destroy();
        webService = null;
        cast_media_Util.playVideo(hub, "/storage/emulated/0/Movies/my clip.mp4", "0", hub.getSupportFragmentManager());
        awaitReceiver();
        assertEquals(CastReceiver.IDLE_REASON_ERROR, CastReceiver.TV.idleReason);

        // None of the three failed loads opened the expanded controls.
        assertNull(shadowOf(hub).getNextStartedActivity());
    }
}
