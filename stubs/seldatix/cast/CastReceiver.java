// Stand-in for a Cast receiver device (a TV running the default media receiver): it fetches the
// media URL it is sent over HTTP, as its player would, and keeps a media status.
package seldatix.cast;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.CastMediaControlIntent;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import seldatix.cast2.RemoteMediaClient;

public class CastReceiver {
    // Player states and idle reasons as in the Cast MediaStatus.
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;
    public static final int PLAYER_STATE_LOADING = 5;
    public static final int IDLE_REASON_CANCELED = 2;
    public static final int IDLE_REASON_ERROR = 4;

    /**
     * The one device in reach; it runs the default media receiver "CC1AD845".
     */
    public static final CastReceiver TV = new CastReceiver("Living Room TV",
            CastMediaControlIntent.categoryForCast(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID));

    public final String name;
    public final String controlCategory;
    public int playerState = PLAYER_STATE_IDLE;
    public int idleReason;
    public String contentId;
    public long bytesReceived;
    /**
     * Counts loads and stops, so the result of a fetch that was overtaken is dropped.
     */
    public int requestCount;

    public CastReceiver(String name, String controlCategory) {
        this.name = name;
        this.controlCategory = controlCategory;
    }

    public static List<CastReceiver> devices() {
        return Collections.singletonList(TV);
    }

    /**
     * The fetch starts once the sender's main thread is free, as the load message reaches the
     * device over the network; the status goes back to the client on the main thread.
     */
    public void load(final String url, final boolean autoplay, final RemoteMediaClient client) {
        final int request = ++requestCount;
        contentId = url;
        playerState = PLAYER_STATE_LOADING;
        idleReason = 0;
        bytesReceived = 0;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final long received = fetch(url);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (request != requestCount) {
                                    return;
                                }
                                bytesReceived = Math.max(received, 0);
                                if (received < 0) {
                                    playerState = PLAYER_STATE_IDLE;
                                    idleReason = IDLE_REASON_ERROR;
                                } else {
                                    playerState = autoplay ? PLAYER_STATE_PLAYING : PLAYER_STATE_PAUSED;
                                }
                                client.onStatus(received >= 0);
                            }
                        });
                    }
                }).start();
            }
        });
    }

    public void stop(RemoteMediaClient client) {
        requestCount++;
        contentId = null;
        playerState = PLAYER_STATE_IDLE;
        idleReason = IDLE_REASON_CANCELED;
        client.onStatus(false);
    }

    /**
     * Asks for the whole file with an open range, as a video player does, and reads the body.
     * Returns the bytes read, or -1 when the URL can't be fetched.
     */
    public static long fetch(String url) {
        try {
            URL parsed = new URL(url);
            // Encodes spaces and other characters a file name may hold, as a browser does.
            URL encoded = new URI(parsed.getProtocol(), parsed.getAuthority(), parsed.getPath(), parsed.getQuery(), null).toURL();
            HttpURLConnection connection = (HttpURLConnection) encoded.openConnection();
            connection.setRequestProperty("Range", "bytes=0-");
            try {
                int code = connection.getResponseCode();
                if (code != 200 && code != 206) {
                    return -1;
                }
                long total = 0;
                byte[] buffer = new byte[8192];
                InputStream in = connection.getInputStream();
                for (int n; (n = in.read(buffer)) != -1; ) {
                    total += n;
                }
                in.close();
                return total;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return -1;
        }
    }
}
