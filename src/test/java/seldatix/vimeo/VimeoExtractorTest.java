/*
 * Tests VimeoExtractor against a local HTTP server on a free loopback port. The config URL
 * template reaches the extractor through the vimeo.config system property, with %s filled by the
 * video id. fetch starts the asynchronous extraction and waits up to ten seconds on a latch for
 * either callback. The results are then read from fields written by that callback.
 */
package seldatix.vimeo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selvirel.easycast.appcontent.vimeoextractor.cast_VimeoVideo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileNotFoundException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VimeoExtractorTest {

    public static final String CONFIG = "{\"video\":{\"duration\":95,\"title\":\"Vimeo clip\",\"owner\":{\"name\":\"me\"},"
            + "\"thumbs\":{\"640\":\"http://127.0.0.1/t640.jpg\",\"base\":\"http://127.0.0.1/tb.jpg\"}},"
            + "\"request\":{\"files\":{\"progressive\":[{\"url\":\"http://127.0.0.1/720.mp4\",\"quality\":\"720p\"},"
            + "{\"url\":\"http://127.0.0.1/360.mp4\",\"quality\":\"360p\"}]}}}";

    HttpServer server;
    cast_VimeoVideo video;
    Throwable failure;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system choose a free port, which is read back when the property is
        // built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Only the config path of video 123 gets the full CONFIG. Every other path gets a
            // video object without request.files, and a path containing 404 also gets status 404.
            byte[] body = (path.equals("/video/123/config") ? CONFIG : "{\"video\":{}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(path.contains("404") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The property must be set before fetchVideo reads it. stop clears it so later tests do
        // not inherit this server's address.
        System.setProperty("vimeo.config", "http://127.0.0.1:" + server.getAddress().getPort() + "/video/%s/config");
    }

    @After
    public void stop() {
        System.clearProperty("vimeo.config");
        server.stop(0);
    }

    void fetch(String id) throws InterruptedException {
        // Both result fields are reset so a second fetch in the same test is not judged by the
        // first one's outcome.
        video = null;
        failure = null;
        CountDownLatch done = new CountDownLatch(1);
        VimeoExtractor.getInstance().fetchVideo(id, null, new OnVimeoExtractionListener() {
            @Override
            public void onSuccess(cast_VimeoVideo v) {
                video = v;
                done.countDown();
            }

            @Override
            public void onFailure(Throwable throwable) {
                failure = throwable;
                done.countDown();
            }
        });
        // A false return from await means neither callback fired within ten seconds. The latch
        // also makes the callback thread's field writes visible here.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void readsConfigOfVideo() throws Exception {
        fetch("123");
        assertEquals("Vimeo clip", video.getTitle());
        assertEquals(95, video.getDuration());
        // Streams are keyed by quality label: two progressive entries give two streams. Thumbs are
        // keyed by the width string from the config.
        assertEquals("http://127.0.0.1/720.mp4", video.getStreams().get("720p"));
        assertEquals(2, video.getStreams().size());
        assertEquals("http://127.0.0.1/t640.jpg", video.getThumbs().get("640"));
    }

    @Test
    public void configWithoutFilesOrUnreachableIsAFailure() throws Exception {
        fetch("456");
        // Video 456 answers 200 but has no files, which the extractor reports as
        // FileNotFoundException. The 404 case only needs some failure.
        assertTrue(failure instanceof FileNotFoundException);
        fetch("404");
        assertNotNull(failure);
    }
}
