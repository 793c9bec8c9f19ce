/*
 * Robolectric tests that run YouTubeExtractor against a local HttpServer serving a fixed watch
 * page. They check the streams and metadata it reports, the null result for a page without player
 * data or for a 404, and readFormat's parsing rules. serve starts the server before each test and
 * runs the background fetch on the calling thread. extract then idles the main looper, so
 * onExtractionComplete has stored its arguments in files and meta before any assertion runs.
 */
package at.huber.youtubeExtractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.SparseArray;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import seldatix.youtube.VideoMeta;
import seldatix.youtube.YtFile;

@RunWith(RobolectricTestRunner.class)
public class YouTubeExtractorTest {

    /**
     * One inline JSON object holding videoDetails and streamingData: two muxed formats and two
     * adaptive ones, of which 251 carries only a signatureCipher.
     */
    public static final String WATCH_PAGE = "<html><script>var ytInitialPlayerResponse = {\"videoDetails\":{\"title\":\"Clip\","
            + "\"lengthSeconds\":\"212\",\"thumbnail\":{\"thumbnails\":[{\"url\":\"http://127.0.0.1/s.jpg\"},{\"url\":\"http://127.0.0.1/l.jpg\"}]}},"
            + "\"streamingData\":{\"formats\":["
            + "{\"itag\":18,\"url\":\"http://127.0.0.1/18.mp4\",\"mimeType\":\"video/mp4; codecs=\\\"avc1.42001E, mp4a.40.2\\\"\",\"height\":360,\"bitrate\":500000,\"audioQuality\":\"AUDIO_QUALITY_LOW\"},"
            + "{\"itag\":22,\"url\":\"http://127.0.0.1/22.mp4\",\"mimeType\":\"video/mp4; codecs=\\\"avc1.64001F, mp4a.40.2\\\"\",\"height\":720,\"bitrate\":1500000,\"audioQuality\":\"AUDIO_QUALITY_MEDIUM\"}],"
            + "\"adaptiveFormats\":["
            + "{\"itag\":137,\"url\":\"http://127.0.0.1/137.mp4\",\"mimeType\":\"video/mp4; codecs=\\\"avc1.640028\\\"\",\"height\":1080,\"bitrate\":4000000},"
            + "{\"itag\":251,\"signatureCipher\":\"s=x&url=y\",\"mimeType\":\"audio/webm; codecs=\\\"opus\\\"\",\"bitrate\":160000,\"audioQuality\":\"AUDIO_QUALITY_MEDIUM\"}]}};"
            + "var meta = {};</script></html>";

    HttpServer server;
    SparseArray<YtFile> files;
    VideoMeta meta;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which extract reads back through
        // server.getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // getQuery can return null, and String.valueOf turns that into "null", so the contains
            // checks below never meet a null.
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            // v=none gets a page without ytInitialPlayerResponse, while v=gone gets the normal
            // page with status 404, so a null result for gone comes from the status alone.
            byte[] body = (query.contains("v=none") ? "<html><body>nothing</body></html>" : WATCH_PAGE).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(query.contains("v=gone") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Runs the background fetch in execute(), so idling the main looper delivers the result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stop() {
        // stop(0) closes the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    void extract(String v) {
        new YouTubeExtractor(RuntimeEnvironment.getApplication()) {
            @Override
            protected void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta) {
                files = ytFiles;
                meta = videoMeta;
            }
        }.extract("http://127.0.0.1:" + server.getAddress().getPort() + "/watch?v=" + v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void readsStreamsAndDetailsOfWatchPage() {
        extract("abc");
        // 251 has a signatureCipher instead of a url.
        assertEquals(3, files.size());
        // Looked up by itag, the key the SparseArray uses.
        assertEquals("http://127.0.0.1/22.mp4", files.get(22).getUrl());
        assertEquals(1080, files.get(137).getFormat().getHeight());
        assertEquals("Clip", meta.getTitle());
        // Two thumbnails are listed, and the expected one is the last, l.jpg.
        assertEquals("http://127.0.0.1/l.jpg", meta.getThumbUrl());
        // lengthSeconds is the string "212" in the page and comes back as the int 212.
        assertEquals(212, meta.getVideoLength());
    }

    @Test
    public void pageWithoutPlayerResponseOrUnreachableGivesNull() {
        extract("none");
        assertNull(files);
        assertNull(meta);
        // This call takes the 404 branch of the handler.
        extract("gone");
        assertNull(files);
    }

    @Test
    public void formatRules() throws Exception {
        YtFile.Format muxed = YouTubeExtractor.readFormat(new JSONObject(
                "{\"mimeType\":\"video/mp4; codecs=\\\"avc1.42001E, mp4a.40.2\\\"\",\"height\":360,\"bitrate\":500000,\"audioQuality\":\"AUDIO_QUALITY_LOW\"}"));
        // ext is the mimeType subtype: mp4 from video/mp4, and webm from video/webm below.
        assertEquals("mp4", muxed.getExt());
        // The expected codec is the first entry of the codecs list, so avc1.42001E rather than
        // mp4a.40.2.
        assertEquals("avc1.42001E", muxed.getCodec());
        assertEquals(360, muxed.getHeight());
        // A bitrate of 500000 gives 500 and 130000 gives 130 below; the picture-only format, which
        // has no audioQuality, expects -1.
        assertEquals(500, muxed.getAudioBitrate());
        YtFile.Format pictureOnly = YouTubeExtractor.readFormat(new JSONObject(
                "{\"mimeType\":\"video/webm; codecs=\\\"vp9\\\"\",\"height\":720,\"bitrate\":2000000}"));
        assertEquals("webm", pictureOnly.getExt());
        assertEquals(-1, pictureOnly.getAudioBitrate());
        YtFile.Format soundOnly = YouTubeExtractor.readFormat(new JSONObject(
                "{\"mimeType\":\"audio/mp4; codecs=\\\"mp4a.40.2\\\"\",\"bitrate\":130000,\"audioQuality\":\"AUDIO_QUALITY_MEDIUM\"}"));
        assertEquals("mp4a.40.2", soundOnly.getCodec());
        // With no height in the JSON, the expected height is -1.
        assertEquals(-1, soundOnly.getHeight());
        assertEquals(130, soundOnly.getAudioBitrate());
    }
}
