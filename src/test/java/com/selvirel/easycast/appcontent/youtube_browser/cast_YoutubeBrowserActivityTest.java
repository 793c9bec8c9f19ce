/*
 * Runs the browser activity against a local HttpServer that answers every request with a canned
 * page. A URI containing "/config" gets the Vimeo config, one containing "v=none" gets an empty
 * page, and any other gets the YouTube watch page. serve() starts the server and points the JVM
 * proxy and the "vimeo.config" property at it; stop() clears both and shuts the server. Each test
 * goes through browse(), which builds the activity and fires the page's resource callback by hand.
 * It then waits for the bottom sheet before the test checks the offered qualities, the sheet's
 * buttons or the no-resource dialog.
 */
package com.selvirel.easycast.appcontent.youtube_browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.selvirel.easycast.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import at.huber.youtubeExtractor.YouTubeExtractorTest;
import seldatix.dialog.NoResourceDialog;
import seldatix.vimeo.VimeoExtractorTest;

/**
 * The web view loads nothing under Robolectric: each test runs the client's resource callback for
 * the page as a web view would. The YouTube extractor's request for http://youtube.com/... reaches
 * the local server through the JVM's http proxy settings, the Vimeo one through "vimeo.config".
 */
@RunWith(RobolectricTestRunner.class)
public class cast_YoutubeBrowserActivityTest {

    HttpServer server;
    cast_YoutubeBrowserActivity activity;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back once the server has
        // started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String asked = exchange.getRequestURI().toString();
            // The "/config" check comes first, so a config request never falls through to the
            // watch page. Every other request that lacks "v=none" gets the watch page, whatever
            // its host or path.
            String page = asked.contains("/config") ? VimeoExtractorTest.CONFIG
                    : asked.contains("v=none") ? "<html><body>nothing</body></html>" : YouTubeExtractorTest.WATCH_PAGE;
            byte[] body = page.getBytes(StandardCharsets.UTF_8);
            // The exact body length goes in the headers so the client reads a complete,
            // fixed-length body.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String port = String.valueOf(server.getAddress().getPort());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("vimeo.config", "http://127.0.0.1:" + port + "/video/%s/config");
        // AsyncTask work runs inline on the calling thread, so the YouTube extraction finishes
        // inside the resource callback.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The static sheet is cleared so that a sheet left by an earlier test neither ends
        // browse's wait early nor breaks the null check in the no-streams test.
        YoutubeBottomSheet.instance = null;
    }

    @After
    public void stop() {
        // The properties are cleared so that later tests in the same JVM are not sent through a
        // proxy that no longer exists.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("vimeo.config");
        server.stop(0);
    }

    void browse(String url) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cast_YoutubeBrowserActivity.class)
                .putExtra("browser_type", "Others").putExtra("url", url);
        // setup() takes the activity through create, start and resume, so the web view and its
        // client exist before the callback is fired.
        activity = Robolectric.buildActivity(cast_YoutubeBrowserActivity.class, intent).setup().get();
        WebView page = activity.findViewById(R.id.page);
        // This stands in for the web view reporting that it loaded the page URL, which is what
        // starts extraction.
        shadowOf(page).getWebViewClient().onLoadResource(page, url);
        // The Vimeo extractor answers from its own thread.
        for (int i = 0; i < 100 && YoutubeBottomSheet.instance == null; i++) {
            // The loop polls up to 100 times, 20 ms apart, which is about two seconds. Idling the
            // main looper runs results posted back from the extractor's thread. The loop ends
            // early once a sheet exists; when a page has no streams, it runs the full wait.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    String qualities() {
        StringBuilder out = new StringBuilder();
        // The adapter's items are read in list order, so the string shows the qualities in the
        // order the sheet shows them.
        for (cast_YoutubeDto item : YoutubeBottomSheet.instance.adapter.items) {
            out.append(item.getQuality()).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void youtubePageListsItsPlayableQualities() throws Exception {
        browse("https://m.youtube.com/watch?v=abc");
        assertTrue(YoutubeBottomSheet.instance.isAdded());
        // 137 has no sound and 251 no url, so only the two muxed mp4 streams are offered.
        assertEquals("360p 720p", qualities());
        // The second entry carries the watch page's title and the stream URL served by the local
        // address.
        assertEquals("Clip", activity.videoList.get(1).getName());
        assertEquals("http://127.0.0.1/22.mp4", activity.videoList.get(1).getUrl());
    }

    @Test
    public void sheetHelpAndCloseButtonsWork() throws Exception {
        browse("https://m.youtube.com/watch?v=abc");
        YoutubeBottomSheet sheet = YoutubeBottomSheet.instance;
        // The first click shows the help text and the second hides it again.
        sheet.helpButton.performClick();
        assertEquals(View.VISIBLE, sheet.helpText.getVisibility());
        sheet.helpButton.performClick();
        assertEquals(View.GONE, sheet.helpText.getVisibility());
        sheet.closeButton.performClick();
        // The looper is idled so the fragment transaction that removes the sheet runs before
        // isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());
    }

    @Test
    public void vimeoPageListsItsQualities() throws Exception {
        browse("https://vimeo.com/123");
        assertTrue(YoutubeBottomSheet.instance.isAdded());
        assertEquals("360p 720p", qualities());
        assertEquals("http://127.0.0.1/t640.jpg", activity.videoList.get(0).getThumbnail());
    }

    @Test
    public void pageWithoutStreamsShowsNoResourceDialog() throws Exception {
        browse("https://m.youtube.com/watch?v=none");
        // With no streams found, no sheet is ever created, so the static instance stays null.
        assertNull(YoutubeBottomSheet.instance);
        assertTrue(activity.videoList.isEmpty());
        // Clicking the list button while the video list is empty opens the no-resource dialog
        // instead of a sheet.
        activity.findViewById(R.id.imv_youtubeBrowserList).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoResourceDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
