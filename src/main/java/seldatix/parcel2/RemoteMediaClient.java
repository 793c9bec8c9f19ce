/*
 * Media control client built around one MediaChannel. Each command method wraps its arguments in a
 * request object that carries this client and hands it to the given ApiClient, returning that
 * call's pending result. The constructor wires a status listener and a message sender, both
 * holding this client, into the channel, and incoming receiver messages are passed to the channel
 * as raw text. State getters read the channel under a shared lock, while static helpers let
 * request and listener classes reach the channel, lock and sender and fire whichever of the four
 * optional listeners is set.
 */
package seldatix.parcel2;

import android.annotation.SuppressLint;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;

import org.json.JSONObject;

import seldatix.api.ApiClient;
import com.google.android.gms.common.api.PendingResult;
import seldatix.api.Result;
import seldatix.channel.MediaChannel;
import seldatix.nullness.NonNull;
import seldatix.nullness.Nullable2;

@Deprecated
@SuppressLint("MissingRemoteException")
public class RemoteMediaClient implements CastMessaging.MessageReceivedCallback {
  /**
   * These are optional callbacks. Each may be null or replaced at any time through its setter, and
   * the matching notify helper skips it when it is null.
   */
  @Nullable2
  public ProgressListener progressListener;
  @Nullable2
  public MetadataListener metadataListener;
  @Nullable2
  public QueueStatusListener queueStatusListener;
  @Nullable2
  public AdBreakListener adBreakListener;
  /**
   * Channel that holds media state and carries outgoing requests; request classes reach it through
   * getSession.
   */
  public final MediaChannel session;
  /**
   * Monitor for the state getters below. It is exposed through getLock so that other classes can
   * synchronize on the same object.
   */
  public final Object lock;
  /**
   * Sender installed on the channel in the constructor and kept here, so getListenerHandler
   * returns the same instance the channel uses.
   */
  public final MessageSender listenerHandler;
  public static final int RESULT_SUCCESS = 0;
  public static final int RESULT_FAILED = 1;
  public static final int RESULT_CANCELED = 2;
  public static final int ERROR_NONE = 0;
  public static final int ERROR_NOT_CONNECTED = 2100;
  public static final int ERROR_TIMEOUT = 2101;
  public static final int ERROR_INVALID_REQUEST = 2102;
  public static final int ERROR_CANCELED = 2103;
  /**
   * Shares the channel's log tag; it is assigned in the static block near the end of the class.
   */
  @NonNull
  public static final String LOG_TAG;

  /**
   * Order matters here. The channel must be stored in session before the listener and sender are
   * set on it, and the sender is stored in listenerHandler before it is installed, so both refer
   * to one object.
   */
  public RemoteMediaClient() {
    MediaChannel channel = new MediaChannel(null);
    lock = new Object();
    this.session = channel;
    this.session.setStatusListener(new StatusListener(this));
    this.listenerHandler = new MessageSender(this);
    this.session.setMessageSender(this.listenerHandler);
  }

  /**
   * Returns the queue position, not the id, of the first item whose id matches, or -1 when there
   * is no status or no match; null entries are skipped. Example: ids 10, 20 and 30 with itemId 20
   * give 1. getMediaStatus holds the lock only while it fetches the status, so the scan itself
   * runs unlocked.
   */
  public static int indexOfItemId(RemoteMediaClient client, int itemId) {
    MediaStatus status = client.getMediaStatus();
    if (status != null) {
      for (int index = 0; index < status.getQueueItemCount(); ++index) {
        QueueItem item = status.getQueueItem(index);
        if (item != null && item.getItemId() == itemId) {
          return index;
        }
      }
    }

    return -1;
  }

  /**
   * Static accessors used by request and listener classes to reach this client's channel, sender
   * and lock.
   */
  public static MessageSender getListenerHandler(RemoteMediaClient client1) {
    return client1.listenerHandler;
  }

  public static MediaChannel getSession(RemoteMediaClient client1) {
    return client1.session;
  }

  public static Object getLock(RemoteMediaClient client) {
    return client.lock;
  }

  /**
   * Each notify helper reads its listener field once into a local, so a concurrent setter cannot
   * change the value between the null check and the call.
   */
  public static void notifyProgressListener(RemoteMediaClient client) {
    ProgressListener listener = client.progressListener;
    if (listener != null) {
      listener.onProgressChanged();
    }

  }

  public static void notifyMetadataListener(RemoteMediaClient client) {
    MetadataListener listener = client.metadataListener;
    if (listener != null) {
      listener.onMetadataChanged();
    }

  }

  public static void notifyQueueStatusListener(RemoteMediaClient client) {
    QueueStatusListener listener = client.queueStatusListener;
    if (listener != null) {
      listener.onQueueStatusChanged();
    }

  }

  public static void notifyAdBreakListener(RemoteMediaClient client) {
    AdBreakListener listener = client.adBreakListener;
    if (listener != null) {
      listener.onAdBreakChanged();
    }

  }

  /**
   * From here on, command methods do no work themselves. Each wraps its arguments in a request
   * object and returns what client.execute returns, so the outcome comes entirely from that
   * request.
   */
  @NonNull
  public PendingResult<RemoteResult> queueRemoveItem(@NonNull ApiClient client, int itemId, @Nullable2 JSONObject customData) {
    return client.execute(new QueueRemoveRequest(this, client, itemId, customData));
  }

  @NonNull
  public PendingResult<RemoteResult> queueRemoveItems(@NonNull ApiClient client, @NonNull int[] itemIds, @Nullable2 JSONObject customData) throws IllegalArgumentException {
    return client.execute(new QueueRemoveItemsRequest(this, client, itemIds, customData));
  }

  @NonNull
  public PendingResult<RemoteResult> queueReorderItems(@NonNull ApiClient client, @NonNull int[] itemIds, int insertBeforeItemId, @Nullable2 JSONObject customData) throws IllegalArgumentException {
    return client.execute(new QueueReorderRequest(this, client, itemIds, insertBeforeItemId, customData));
  }

  /**
   * Takes a queue index, not an item id, and hands it to SeekItemRequest, which passes it to the
   * channel's updateQueue.
   */
  @NonNull
  public PendingResult<RemoteResult> queueJumpToItemInternal(@NonNull ApiClient client, int itemIndex, @Nullable2 JSONObject customData) {
    return client.execute(new SeekItemRequest(this, client, itemIndex, customData));
  }

  @NonNull
  public PendingResult<RemoteResult> queueInsertItems(@NonNull ApiClient client, @NonNull QueueItem[] items, @Nullable2 JSONObject customData) {
    return client.execute(new QueueAppendRequest(this, client, items, customData));
  }

  @NonNull
  public PendingResult<RemoteResult> requestQueueData(@NonNull ApiClient client) {
    return client.execute(new QueueDataRequest(this, client));
  }

  /**
   * seek and seekWithResumeState both go through seekInternal with null custom data; seek fixes
   * the resume state at 0.
   */
  @NonNull
  public PendingResult<RemoteResult> seek(@NonNull ApiClient client, long position) {
    return this.seekInternal(client, position, 0, null);
  }

  @NonNull
  public PendingResult<RemoteResult> seekWithResumeState(@NonNull ApiClient client, long position, int resumeState) {
    return this.seekInternal(client, position, resumeState, null);
  }

  @NonNull
  public PendingResult<RemoteResult> seekInternal(@NonNull ApiClient client, long position, int resumeState, @Nullable2 JSONObject customData) {
    return client.execute(new SeekRequest(this, client, position, resumeState, customData));
  }

  /**
   * Wraps the long ids in a SetTrackIdsRequest.
   */
  @NonNull
  public PendingResult<RemoteResult> queueRemoveItemIds(@NonNull ApiClient client, @NonNull long[] itemIds) {
    return client.execute(new SetTrackIdsRequest(this, client, itemIds));
  }

  public void setProgressListener(@Nullable2 ProgressListener listener) {
    this.progressListener = listener;
  }

  public void setMetadataListener(@Nullable2 MetadataListener listener) {
    this.metadataListener = listener;
  }

  public void setQueueStatusListener(@Nullable2 QueueStatusListener listener) {
    this.queueStatusListener = listener;
  }

  public void setAdBreakListener(@Nullable2 AdBreakListener listener) {
    this.adBreakListener = listener;
  }

  /**
   * setMuted and setVolume pass null custom data to their Internal variants.
   */
  @NonNull
  public PendingResult<RemoteResult> setMuted(@NonNull ApiClient client, boolean muted) {
    return this.setMutedInternal(client, muted, null);
  }

  @NonNull
  public PendingResult<RemoteResult> setMutedInternal(@NonNull ApiClient client, boolean muted, @Nullable2 JSONObject customData) {
    return client.execute(new MuteRequest(this, client, muted, customData));
  }

  @NonNull
  public PendingResult<RemoteResult> setVolume(@NonNull ApiClient client, double volume) throws IllegalArgumentException {
    return this.setVolumeInternal(client, volume, null);
  }

  @NonNull
  public PendingResult<RemoteResult> setVolumeInternal(@NonNull ApiClient client, double volume, @Nullable2 JSONObject customData) throws IllegalArgumentException {
    return client.execute(new VolumeRequest(this, client, volume, customData));
  }

  @NonNull
  public PendingResult<RemoteResult> setTextTrackStyle(@NonNull ApiClient client, @NonNull TextTrackStyle style) {
    return client.execute(new ControlRequest(this, client, style));
  }

  @NonNull
  public PendingResult<RemoteResult> requestStatus(@NonNull ApiClient client) {
    return this.requestStatusInternal(client, null);
  }

  @NonNull
  public PendingResult<RemoteResult> requestStatusInternal(@NonNull ApiClient client, @Nullable2 JSONObject customData) {
    return client.execute(new StatusRequest(this, client, customData));
  }

  /**
   * The device and namespace arguments are ignored; only the message text is handed to the
   * channel.
   */
  @Override
  public void onMessageReceived(@NonNull CastDevice device, @NonNull String namespace, @NonNull String message) {
    this.session.onMessageReceived(message);
  }

  /**
   * Each of these getters holds the lock for its channel read, so the read cannot interleave with
   * other code that synchronizes on the same lock.
   */
  public long getApproximateStreamPosition() {
    synchronized (this.lock) {
      return this.session.getApproximateStreamPosition();
    }
  }

  @Nullable2
  public MediaInfo getMediaInfo() {
    synchronized (this.lock) {
      return this.session.getMediaInfo();
    }
  }

  @Nullable2
  public MediaStatus getMediaStatus() {
    synchronized (this.lock) {
      return this.session.getMediaStatus();
    }
  }

  /**
   * Reads the namespace without taking the lock, unlike the other getters.
   */
  @NonNull
  public String getNamespace() {
    return this.session.getNamespace();
  }

  public long getLastPlaybackTime() {
    synchronized (this.lock) {
      return this.session.getLastPlaybackTime();
    }
  }

  /**
   * All load variants funnel into loadInternal with null track ids. load fixes autoplay at true,
   * and every variant passes -1L as the position unless the caller supplies one.
   */
  @NonNull
  public PendingResult<RemoteResult> load(@NonNull ApiClient client, @NonNull MediaInfo mediaInfo) {
    return this.loadInternal(client, mediaInfo, true, -1L, null, null);
  }

  @NonNull
  public PendingResult<RemoteResult> loadWithAutoplay(@NonNull ApiClient client, @NonNull MediaInfo mediaInfo, boolean autoplay) {
    return this.loadInternal(client, mediaInfo, autoplay, -1L, null, null);
  }

  @NonNull
  public PendingResult<RemoteResult> loadWithStartTime(@NonNull ApiClient client, @NonNull MediaInfo mediaInfo, boolean autoplay, long position) {
    return this.loadInternal(client, mediaInfo, autoplay, position, null, null);
  }

  @NonNull
  public PendingResult<RemoteResult> loadWithCustomData(@NonNull ApiClient client, @NonNull MediaInfo mediaInfo, boolean autoplay, long position, @Nullable2 JSONObject customData) {
    return this.loadInternal(client, mediaInfo, autoplay, position, null, customData);
  }

  @NonNull
  public PendingResult<RemoteResult> loadInternal(@NonNull ApiClient client, @NonNull MediaInfo mediaInfo, boolean autoplay, long position, @Nullable2 long[] trackIds, @Nullable2 JSONObject customData) {
    return client.execute(new LoadRequest(this, client, mediaInfo, autoplay, position, trackIds, customData));
  }

  /**
   * play and pause pass null custom data to their Internal variants.
   */
  @NonNull
  public PendingResult<RemoteResult> play(@NonNull ApiClient client) {
    return this.playInternal(client, null);
  }

  @NonNull
  public PendingResult<RemoteResult> playInternal(@NonNull ApiClient client, @Nullable2 JSONObject customData) {
    return client.execute(new PlayRequest(this, client, customData));
  }

  @NonNull
  public PendingResult<RemoteResult> pause(@NonNull ApiClient client) {
    return this.pauseInternal(client, null);
  }

  @NonNull
  public PendingResult<RemoteResult> pauseInternal(@NonNull ApiClient client, @Nullable2 JSONObject customData) {
    return client.execute(new PauseRequest(this, client, customData));
  }

  /**
   * Wraps the single item in a one-element array and inserts it with insertBeforeItemId 0 through
   * queueInsertItemsAt.
   */
  @NonNull
  public PendingResult<RemoteResult> queueInsertItem(@NonNull ApiClient client, @NonNull QueueItem item, @NonNull JSONObject customData) throws IllegalArgumentException {
    return this.queueInsertItemsAt(client, new QueueItem[]{item}, 0, customData);
  }

  @NonNull
  public PendingResult<RemoteResult> queueInsertItemAtTime(@NonNull ApiClient client, @NonNull QueueItem item, int insertBeforeItemId, long position, @Nullable2 JSONObject customData) {
    return client.execute(new QueueInsertItemRequest(this, client, item, insertBeforeItemId, position, customData));
  }

  /**
   * Delegates to queueInsertItemAtTime with position -1L.
   */
  @NonNull
  public PendingResult<RemoteResult> queueInsertItemAt(@NonNull ApiClient client, @NonNull QueueItem item, int insertBeforeItemId, @Nullable2 JSONObject customData) {
    return this.queueInsertItemAtTime(client, item, insertBeforeItemId, -1L, customData);
  }

  @NonNull
  public PendingResult<RemoteResult> queueInsertItemsAt(@NonNull ApiClient client, @NonNull QueueItem[] items, int insertBeforeItemId, @Nullable2 JSONObject customData) throws IllegalArgumentException {
    return client.execute(new QueueInsertItemsRequest(this, client, items, insertBeforeItemId, customData));
  }

  /**
   * queueJumpToItem delegates here with position -1L.
   */
  @NonNull
  public PendingResult<RemoteResult> queueJumpToItemAt(@NonNull ApiClient client, int itemId, long position, @Nullable2 JSONObject customData) {
    return client.execute(new QueueJumpRequest(this, client, itemId, position, customData));
  }

  @NonNull
  public PendingResult<RemoteResult> queueJumpToItem(@NonNull ApiClient client, int itemId, @Nullable2 JSONObject customData) {
    return this.queueJumpToItemAt(client, itemId, -1L, customData);
  }

  /**
   * queueUpdateItemsAt delegates here with position -1L.
   */
  @NonNull
  public PendingResult<RemoteResult> queueUpdateItems(@NonNull ApiClient client, @NonNull QueueItem[] items, int startIndex, int repeatMode, long position, @Nullable2 JSONObject customData) throws IllegalArgumentException {
    return client.execute(new QueueUpdateRequest(this, client, items, startIndex, repeatMode, position, customData));
  }

  @NonNull
  public PendingResult<RemoteResult> queueUpdateItemsAt(@NonNull ApiClient client, @NonNull QueueItem[] items, int startIndex, int repeatMode, @Nullable2 JSONObject customData) throws IllegalArgumentException {
    return this.queueUpdateItems(client, items, startIndex, repeatMode, -1L, customData);
  }

  @NonNull
  public PendingResult<RemoteResult> queueMoveItemToPosition(@NonNull ApiClient client, int itemId, int newIndex, @Nullable2 JSONObject customData) {
    return client.execute(new QueueMoveRequest(this, client, itemId, newIndex, customData));
  }

  @NonNull
  public PendingResult<RemoteResult> queueFetchItems(@NonNull ApiClient client, @Nullable2 JSONObject customData) {
    return client.execute(new QueueFetchRequest(this, client, customData));
  }

  @NonNull
  public PendingResult<RemoteResult> queueRefreshStatus(@NonNull ApiClient client, @Nullable2 JSONObject customData) {
    return client.execute(new QueueRefreshRequest(this, client, customData));
  }

  static {
    // Runs once when the class loads, after which LOG_TAG matches the channel's tag.
    LOG_TAG = MediaChannel.LOG_TAG;
  }

  /**
   * Result type returned by the command methods above; it adds optional JSON data to the base
   * result.
   */
  @Deprecated
  public interface RemoteResult extends Result {
    @Nullable2
    JSONObject getResultData();
  }

  /**
   * Listener interfaces invoked by the matching static notify helpers. Each callback takes no
   * arguments, so a listener must read the new state back from the client.
   */
  @Deprecated
  public interface MetadataListener {
    void onMetadataChanged();
  }

  @Deprecated
  public interface QueueStatusListener {
    void onQueueStatusChanged();
  }

  @Deprecated
  public interface ProgressListener {
    void onProgressChanged();
  }

  @Deprecated
  public interface AdBreakListener {
    void onAdBreakChanged();
  }
}
