package com.selvirel.easycast.appcontent.realcast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Environment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class MediaWebServiceTest {
    ServiceController<media_WebService> webService;

    @Before
    public void setUp() throws Exception {
        // The bytes are 0 to 9, so each byte equals its offset: "bytes=2-5" must return {2, 3, 4,
        // 5}, and any range can be checked by eye.
        File song = new File(Environment.getExternalStorageDirectory(), "Music/song.mp3");
        song.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(song)) {
            out.write(new byte[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
        }
        // The address is set before the service is built and started below, so it is already in
        // place when create and startCommand run.
        CastPathTest.setWifiAddress("127.0.0.1");
        // create followed by startCommand drives the service through the lifecycle the system
        // would run.
        webService = Robolectric.buildService(media_WebService.class,
                new Intent(RuntimeEnvironment.getApplication(), media_WebService.class)).create().startCommand(0, 1);
    }

    @After
    public void tearDown() {
        webService.destroy();
    }

    static HttpURLConnection get(String path, String range) throws Exception {
        // The port is fixed, so this must match the port the service listens on. openConnection
        // sends nothing yet, because the request goes out on the first getResponseCode or
        // getInputStream call, so the Range header can still be added here.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8080/" + path).openConnection();
        if (range != null) {
            connection.setRequestProperty("Range", range);
        }
        return connection;
    }

    static byte[] body(HttpURLConnection connection) throws Exception {
        // getInputStream throws for 4xx answers, so body is only called on 200 and 206 responses.
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void servesWholeFilesAndSingleByteRanges() throws Exception {
        HttpURLConnection whole = get("Music/song.mp3", null);
        assertEquals(200, whole.getResponseCode());
        assertEquals("bytes", whole.getHeaderField("Accept-Ranges"));
        assertEquals(10, body(whole).length);

        HttpURLConnection part = get("Music/song.mp3", "bytes=2-5");
        assertEquals(206, part.getResponseCode());
        assertEquals("bytes 2-5/10", part.getHeaderField("Content-Range"));
        assertArrayEquals(new byte[]{2, 3, 4, 5}, body(part));

        HttpURLConnection tail = get("Music/song.mp3", "bytes=7-");
        assertEquals(206, tail.getResponseCode());
        assertArrayEquals(new byte[]{7, 8, 9}, body(tail));

        // A suffix range counts from the end: 10 bytes minus 2 leaves offsets 8 and 9.
        HttpURLConnection last = get("Music/song.mp3", "bytes=-2");
        assertEquals(206, last.getResponseCode());
        assertArrayEquals(new byte[]{8, 9}, body(last));
    }

    @Test
    public void answers416PastTheEndAnd404ForAMissingFile() throws Exception {
        HttpURLConnection past = get("Music/song.mp3", "bytes=10-");
        assertEquals(416, past.getResponseCode());
        assertEquals("bytes */10", past.getHeaderField("Content-Range"));

        assertEquals(404, get("Music/none.mp3", null).getResponseCode());
    }
}
