// Stand-in for a Cast receiver device (a TV running the default media receiver): it fetches the
// media URL it is sent over HTTP, as its player would, keeps a queue and a media status, and
// answers each media channel request with that status.
package seldatix.cast;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaInfo;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import seldatix.client.ApiClient;
import seldatix.parcel2.MediaQueueEntry;
import seldatix.parcel2.MediaStatus;
import seldatix.parcel2.QueueItem;
import seldatix.parcel2.TextTrackSettings;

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
    public final String sessionId = "session-1";
    public int playerState = PLAYER_STATE_IDLE;
    public int idleReason;
    public String contentId;
    public long bytesReceived;
    /**
     * Counts loads and stops, so the result of a fetch that was overtaken is dropped.
     */
    public int requestCount;
    public long position;
    public double volume = 1;
    public boolean muted;
    public double playbackRate = 1;
    public long[] activeTrackIds;
    public TextTrackSettings textTrackStyle;
    public int repeatMode;
    public final List<MediaQueueEntry> queue = new ArrayList<>();
    public int currentItemId;
    public int loadingItemId;
    public int lastItemId;

    public CastReceiver(String name, String controlCategory) {
        this.name = name;
        this.controlCategory = controlCategory;
    }

    public static List<CastReceiver> devices() {
        return Collections.singletonList(TV);
    }

    public void load(ApiClient client, long requestId, MediaInfo mediaInfo, boolean autoplay, long currentTime) {
        queue.clear();
        queueLoad(client, requestId, new MediaQueueEntry[]{new QueueItem(mediaInfo)}, 0, currentTime, autoplay);
    }

    public void queueLoad(ApiClient client, long requestId, MediaQueueEntry[] items, int startIndex, long currentTime) {
        queue.clear();
        queueLoad(client, requestId, items, startIndex, currentTime, true);
    }

    public void queueLoad(ApiClient client, long requestId, MediaQueueEntry[] items, int startIndex, long currentTime, boolean autoplay) {
        if (items.length == 0 || startIndex < 0 || startIndex >= items.length) {
            report(client, requestId, 2001);
            return;
        }
        for (MediaQueueEntry item : items) {
            item.itemId = ++lastItemId;
            queue.add(item);
        }
        play(client, requestId, items[startIndex], autoplay, currentTime);
    }

    /**
     * The fetch starts once the sender's main thread is free, as the load message reaches the
     * device over the network; the status goes back to the client on the main thread.
     */
    public void play(final ApiClient client, final long requestId, MediaQueueEntry item, final boolean autoplay, long currentTime) {
        final int request = ++requestCount;
        final String url = item.getMediaInfo().getContentId();
        contentId = url;
        loadingItemId = item.itemId;
        currentItemId = item.itemId;
        position = currentTime;
        playerState = PLAYER_STATE_LOADING;
        idleReason = 0;
        bytesReceived = 0;
        // The loading status goes out at once, unasked (no request id).
        report(client, -1, 0);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The whole body is read before the state leaves loading, whereas a real
                        // player starts once it has buffered enough, so a large file keeps the
                        // status loading for as long as the download takes.
                        final long received = fetch(url);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (request != requestCount) {
                                    client.onReplaced(requestId);
                                    return;
                                }
                                bytesReceived = Math.max(received, 0);
                                loadingItemId = 0;
                                if (received < 0) {
                                    playerState = PLAYER_STATE_IDLE;
                                    idleReason = IDLE_REASON_ERROR;
                                } else {
                                    // Once set, this state holds until a pause, seek, stop or new
                                    // load, because nothing ends the item or moves on to the next
                                    // queue entry as a real receiver does when media finishes.
                                    playerState = autoplay ? PLAYER_STATE_PLAYING : PLAYER_STATE_PAUSED;
                                }
                                report(client, requestId, received < 0 ? 2100 : 0);
                            }
                        });
                    }
                }).start();
            }
        });
    }

    /**
     * Play and pause need media that plays or is paused; otherwise the receiver answers "invalid
     * player state".
     */
    public void setPlaying(ApiClient client, long requestId, boolean playing) {
        if (playerState != PLAYER_STATE_PLAYING && playerState != PLAYER_STATE_PAUSED) {
            report(client, requestId, 2100);
            return;
        }
        playerState = playing ? PLAYER_STATE_PLAYING : PLAYER_STATE_PAUSED;
        report(client, requestId, 0);
    }

    public void stop(ApiClient client, long requestId) {
        requestCount++;
        contentId = null;
        currentItemId = 0;
        queue.clear();
        playerState = PLAYER_STATE_IDLE;
        idleReason = IDLE_REASON_CANCELED;
        report(client, requestId, 0);
    }

    /**
     * Resume state 1 plays, 2 pauses, 0 keeps the player state.
     */
    public void seek(ApiClient client, long requestId, long position, int resumeState) {
        if (contentId == null) {
            report(client, requestId, 2100);
            return;
        }
        this.position = position;
        if (resumeState != 0) {
            playerState = resumeState == 1 ? PLAYER_STATE_PLAYING : PLAYER_STATE_PAUSED;
        }
        report(client, requestId, 0);
    }

    public void queueInsert(ApiClient client, long requestId, MediaQueueEntry[] items, int insertBefore) {
        int at = indexOf(insertBefore);
        for (MediaQueueEntry item : items) {
            item.itemId = ++lastItemId;
            queue.add(at < 0 ? queue.size() : at++, item);
        }
        report(client, requestId, 0);
    }

    /**
     * Replaces the entries with the same item ids.
     */
    public void queueUpdate(ApiClient client, long requestId, MediaQueueEntry[] items) {
        if (items != null) {
            for (MediaQueueEntry item : items) {
                int at = indexOf(item.itemId);
                if (at >= 0) {
                    queue.set(at, item);
                }
            }
        }
        report(client, requestId, 0);
    }

    /**
     * Moves the items, in the given order, before the item insertBefore (to the end when it is
     * not in the queue).
     */
    public void queueMove(ApiClient client, long requestId, int[] itemIds, int insertBefore) {
        List<MediaQueueEntry> moved = new ArrayList<>();
        for (int itemId : itemIds) {
            int at = indexOf(itemId);
            if (at >= 0) {
                moved.add(queue.remove(at));
            }
        }
        int at = indexOf(insertBefore);
        queue.addAll(at < 0 ? queue.size() : at, moved);
        report(client, requestId, 0);
    }

    public void queueMoveToIndex(ApiClient client, long requestId, int itemId, int newIndex) {
        int at = indexOf(itemId);
        if (at >= 0) {
            queue.add(Math.min(Math.max(newIndex, 0), queue.size() - 1), queue.remove(at));
        }
        report(client, requestId, 0);
    }

    public void queueRemove(ApiClient client, long requestId, int[] itemIds) {
        for (int itemId : itemIds) {
            int at = indexOf(itemId);
            if (at >= 0) {
                queue.remove(at);
            }
        }
        report(client, requestId, 0);
    }

    /**
     * Plays the item itemId, or the one offset places from the current item when itemId is 0.
     */
    public void queueJump(ApiClient client, long requestId, int itemId, int offset, long position) {
        int at = itemId != 0 ? indexOf(itemId) : indexOf(currentItemId) + offset;
        if (at < 0 || at >= queue.size()) {
            report(client, requestId, 2001);
            return;
        }
        play(client, requestId, queue.get(at), true, Math.max(position, 0));
    }

    public int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).itemId == itemId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Answers a request with the device's media status.
     */
    public void report(ApiClient client, long requestId, int statusCode) {
        MediaStatus status = new MediaStatus();
        MediaQueueEntry current = indexOf(currentItemId) >= 0 ? queue.get(indexOf(currentItemId)) : null;
        status.mediaInfo = current != null ? current.getMediaInfo() : null;
        status.playerState = playerState;
        status.idleReason = idleReason;
        // The position does not advance while playing: it changes only on a load, jump or seek,
        // whereas a real receiver reports how far playback has reached.
        status.streamPosition = position;
        status.playbackRate = playbackRate;
        status.streamVolume = volume;
        status.muted = muted;
        status.activeTrackIds = activeTrackIds;
        status.repeatMode = repeatMode;
        status.currentItemId = currentItemId;
        status.loadingItemId = loadingItemId;
        status.queueItems.addAll(queue);
        client.onStatus(requestId, statusCode, status);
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
