/*
 * Wraps an ApiClient session as a main-thread remote media controller that sends playback, queue,
 * track and volume requests and reads cached playback state back. Every request method first
 * checks that a Session is attached, builds a task object, runs it through startRequest and
 * returns that same task as the caller's PendingResult; with no session it returns an
 * already-completed result with status code 17. State getters read MediaStatus, MediaInfo and
 * position values from the ApiClient while holding the shared lock. Progress listeners are grouped
 * by update interval into ProgressGroup timers, which startProgressTimers starts or stops to
 * follow the playback state. setSession must attach a Session before any request can be sent;
 * switching or clearing it tears down the old session's listening, throttling, message callbacks
 * and queued main-thread messages.
 */
package seldatix.cast2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable2;
import seldatix.api.Result;
import seldatix.client.ApiClient;
import seldatix.client.NotConnectedException;
import seldatix.common.Experimental;
import seldatix.common.Preconditions;
import seldatix.handler.MainHandler;
import seldatix.internal.Hidden;
import seldatix.parcel2.Channel;
import seldatix.parcel2.LoadOptions;
import seldatix.parcel2.LoadRequestData;
import seldatix.parcel2.MediaRequestInfo;
import seldatix.parcel2.MediaStatus;
import seldatix.parcel2.QueueItem;
import seldatix.parcel2.QueueItemInfo;
import seldatix.parcel2.SeekData;
import seldatix.parcel2.Session;
import seldatix.parcel2.TextTrackStyle;
import seldatix.util.ThreadSafe;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;
import org.json.JSONObject;

/**
 * Implements Channel.MessageReceivedCallback so an attached Session can deliver incoming channel
 * messages to onMessageReceived, which forwards only the payload to the ApiClient.
 */
public class RemoteMediaClient extends MediaControlClient implements Channel.MessageReceivedCallback {
    public static final int RESULT_OK = 0;
    /**
     * Status code given to a task's result when its run step throws anything other than
     * IllegalArgumentException; see startRequest.
     */
    public static final int ERROR_CANCELED = 2100;
    public static final int ERROR_INTERRUPTED = 2103;
    public static final int STATE_NONE = 0;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    /**
     * Monitor held by the state getters while they read from apiClient, so each value comes from
     * one consistent read; helper classes reach it through the static lock accessor.
     */
    public final Object lock = new Object();
    @NonNull
    public static final String mediaNamespace = ApiClient.MEDIA_NAMESPACE;
    public final ApiClient apiClient;
    public final Handler mainHandler;
    /**
     * Created with this client and registered on apiClient in the constructor; setSession points
     * it at the current Session, or at null when the session is cleared.
     */
    public final MessageSender requestQueue;
    /**
     * Deprecated listener list; a copy-on-write list, so a loop over it walks a snapshot and is
     * not disturbed by listeners added or removed during dispatch.
     */
    public final List<MediaListener> mediaListeners = new CopyOnWriteArrayList<>();
    /**
     * Callback2 subscribers; copy-on-write, so dispatch loops see a snapshot, and duplicates are
     * kept because add does not check for an existing entry.
     */
    @ThreadSafe
    public final List<Callback2> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Maps each registered ProgressListener to the ProgressGroup it was put in, so
     * unregisterProgressListener can find its group without knowing the interval, and a listener
     * can be registered only once.
     */
    public final Map<ProgressListener, ProgressGroup> progressListenerMap = new ConcurrentHashMap<>();
    /**
     * One ProgressGroup per update interval; listeners that ask for the same interval share a
     * group and its timer.
     */
    public final Map<Long, ProgressGroup> progressTimers = new ConcurrentHashMap<>();
    /**
     * Built last in the constructor with this client; stopped by setSession when the old session
     * is torn down.
     */
    @NotOnlyInitialized
    public final ProgressThrottler progressThrottler;
    /**
     * Set on the main thread through setQueueProvider and read by helpers through the static
     * queueProvider accessor; it stays null until set.
     */
    public QueueProvider queueProvider;
    /**
     * Null until setSession attaches one; hasSession tests only this field, so every request
     * method depends on it.
     */
    @Nullable2
    public Session session;

    /**
     * Builds the main-thread handler and message sender before apiClient is checked and assigned,
     * then registers a ClientListener and the sender on the client; the throttler is created last,
     * once the other fields are set.
     */
    public RemoteMediaClient(ApiClient apiClient) {
        this.mainHandler = new MainHandler(Looper.getMainLooper());
        this.requestQueue = new MessageSender(this);
        this.apiClient = Preconditions.checkNotNull(apiClient);
        this.apiClient.addListener(new ClientListener(this, null));
        this.apiClient.registerMessageSender(this.requestQueue);
        this.progressThrottler = new ProgressThrottler(this, 20, 20);
    }

    /**
     * These static accessors return fields of the given client for helper classes that hold only a
     * client reference; requestQueue returns the apiClient field, not the requestQueue field.
     */
    public static Object lock(RemoteMediaClient remoteMediaClient) {
        return remoteMediaClient.lock;
    }

    public static List mediaListeners(RemoteMediaClient remoteMediaClient) {
        return remoteMediaClient.mediaListeners;
    }

    /**
     * Walks every interval group: while playback is active a stopped group is started, and once it
     * is no longer active a running group is stopped. A running group is also notified at once
     * when buffering, loading, paused or holding an idle reason; the plain playing state alone
     * triggers no immediate report here.
     */
    public static void startProgressTimers(RemoteMediaClient remoteMediaClient) {
        for (ProgressGroup progressGroup : remoteMediaClient.progressTimers.values()) {
            if (remoteMediaClient.isPlaybackActive() && !progressGroup.isRunning()) {
                progressGroup.start();
            } else if (!remoteMediaClient.isPlaybackActive() && progressGroup.isRunning()) {
                progressGroup.stop();
            }
            // Example: a group with listeners running while the player is paused gets one
            // immediate onProgressUpdated call carrying the current position and duration, through
            // notifyProgressListeners.
            if (progressGroup.isRunning() && (remoteMediaClient.isBuffering() || remoteMediaClient.isLoading() || remoteMediaClient.isPaused() || remoteMediaClient.hasIdleReason())) {
                remoteMediaClient.notifyProgressListeners(ProgressGroup.listeners(progressGroup));
            }
        }
    }

    /**
     * Forwards a changed listener set straight to notifyProgressListeners so its members get a
     * report based on the current player state.
     */
    public static void onProgressSetChanged(RemoteMediaClient remoteMediaClient, Set set) {
        remoteMediaClient.notifyProgressListeners(set);
    }

    /**
     * Runs the task's run step on the calling thread and returns the same task, so callers can
     * hand it back as a PendingResult. IllegalArgumentException is rethrown to the caller of the
     * public method, while any other throwable completes the task with status ERROR_CANCELED
     * instead of escaping.
     */
    public static final RemoteTask startRequest(RemoteTask place) {
        try {
            place.run();
        } catch (IllegalArgumentException illegalArgument) {
            throw illegalArgument;
        } catch (Throwable failure) {
            // Any other failure is reported as a result carrying an error status
            place.setResult(new SuccessResult(place, new Status(ERROR_CANCELED)));
        }
        return place;
    }

    public static Handler mainHandler(RemoteMediaClient remoteMediaClient) {
        return remoteMediaClient.mainHandler;
    }

    public static QueueProvider queueProvider(RemoteMediaClient remoteMediaClient) {
        return remoteMediaClient.queueProvider;
    }

    public static ApiClient requestQueue(RemoteMediaClient remoteMediaClient) {
        return remoteMediaClient.apiClient;
    }

    /**
     * Returns a pending result that already holds a failed result with the given code and optional
     * message; request methods use it with code 17 when no session is attached, so no task is
     * built or sent.
     */
    @NonNull
    public static PendingResult<MediaResult> createStartedResult(int statusCode, @Nullable2 String statusMessage) {
        FailedPendingResult failedPendingResult = new FailedPendingResult();
        failedPendingResult.setResult(new FailedResult(failedPendingResult, new Status(statusCode, statusMessage)));
        return failedPendingResult;
    }

    /**
     * Deprecated shortcut: packs the autoplay flag into LoadOptions and goes through
     * loadWithOptions, so it ends in loadRequest with every other option left at the builder
     * defaults.
     */
    @Deprecated
    @NonNull
    public PendingResult<MediaResult> loadMediaAutoplay(@NonNull MediaInfo mediaInfo, boolean z) {
        seldatix.parcel2.LoadOptions.Builder builder = new seldatix.parcel2.LoadOptions.Builder();
        builder.setAutoplay(z);
        return loadWithOptions(mediaInfo, builder.build());
    }

    @NonNull
    public final PendingResult<MediaResult> setActiveTracks(@Nullable2 String str, @Nullable2 List list) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        ActiveTracksTask activeTracksTask = new ActiveTracksTask(this, true, str, null);
        startRequest(activeTracksTask);
        return activeTracksTask;
    }

    @Deprecated
    @NonNull
    public PendingResult<MediaResult> loadMediaAutoplayAt(@NonNull MediaInfo mediaInfo, boolean z, long j) {
        seldatix.parcel2.LoadOptions.Builder builder = new seldatix.parcel2.LoadOptions.Builder();
        builder.setAutoplay(z);
        builder.setPlayPosition(j);
        return loadWithOptions(mediaInfo, builder.build());
    }

    @NonNull
    public final PendingResult<MediaResult> queueMoveItem(int i, int i2, int i3) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        QueueMoveTask moveItemTask = new QueueMoveTask(this, true, i, i2, i3);
        startRequest(moveItemTask);
        return moveItemTask;
    }

    @Deprecated
    @NonNull
    public PendingResult<MediaResult> loadMediaAutoplayAtWithData(@NonNull MediaInfo mediaInfo, boolean z, long j, @NonNull JSONObject jSONObject) {
        seldatix.parcel2.LoadOptions.Builder builder = new seldatix.parcel2.LoadOptions.Builder();
        builder.setAutoplay(z);
        builder.setPlayPosition(j);
        builder.setCustomData(jSONObject);
        return loadWithOptions(mediaInfo, builder.build());
    }

    /**
     * Follows the shared request pattern: main-thread check, session check, then a QueueNextTask
     * run through startRequest.
     */
    @NonNull
    public final PendingResult<MediaResult> queueNext() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        QueueNextTask queueNextTask = new QueueNextTask(this, true);
        startRequest(queueNextTask);
        return queueNextTask;
    }

    @Deprecated
    @NonNull
    public PendingResult<MediaResult> loadMediaFull(@NonNull MediaInfo mediaInfo, boolean z, long j, @NonNull long[] jArr, @NonNull JSONObject jSONObject) {
        seldatix.parcel2.LoadOptions.Builder builder = new seldatix.parcel2.LoadOptions.Builder();
        builder.setAutoplay(z);
        builder.setPlayPosition(j);
        builder.setActiveTrackIds(jArr);
        builder.setCustomData(jSONObject);
        return loadWithOptions(mediaInfo, builder.build());
    }

    @NonNull
    public final PendingResult<MediaResult> queueRemoveItems(@NonNull int[] iArr) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        QueueRemoveItemsTask queueRemoveItemsTask = new QueueRemoveItemsTask(this, true, iArr);
        startRequest(queueRemoveItemsTask);
        return queueRemoveItemsTask;
    }

    /**
     * Every load path ends here. The session check comes before the task is built, so with no
     * session the caller gets code 17 and nothing is sent; otherwise the LoadRequestTask runs now
     * and is returned as the pending result.
     */
    @NonNull
    public PendingResult<MediaResult> loadRequest(@NonNull LoadRequestData loadRequestData) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        LoadRequestTask loadRequestTask = new LoadRequestTask(this, loadRequestData);
        startRequest(loadRequestTask);
        return loadRequestTask;
    }

    /**
     * Produces a Task with the data needed to reload the current media elsewhere. With no session
     * the Task fails with NotConnectedException; when the status reports command flag 262144
     * supported, the ApiClient fetches the data; otherwise it is built locally from cached state.
     */
    @NonNull
    public final Task<MediaRequestInfo> prepareLoadRequest(@Nullable2 JSONObject customData) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return Tasks.forException(new NotConnectedException());
        }
        // When the receiver supports this command, the client asks it directly
        if (Preconditions.checkNotNull(getMediaStatus()).isMediaCommandSupported(262144L)) {
            return this.apiClient.fetchMediaRequestInfo(null);
        }
        // Local path: the TaskCompletionSource is completed before it is returned, so the caller
        // receives an already finished Task.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        MediaInfo mediaInfo = getMediaInfo();
        MediaStatus mediaStatus = getMediaStatus();
        MediaRequestInfo mediaRequestInfo = null;
        // If either the media info or the status is missing, the Task still succeeds but its
        // result is null.
        if (!(mediaInfo == null || mediaStatus == null)) {
            LoadRequestData.Builder builder = new LoadRequestData.Builder();
            builder.setMediaInfo(mediaInfo);
            // The current time is taken from the approximate stream position.
            builder.setCurrentTime(getApproximateStreamPosition());
            builder.setVolume(mediaStatus.getStreamVolume());
            builder.setPlaybackRate(mediaStatus.getPlaybackRate());
            builder.setActiveTrackIds(mediaStatus.getActiveTrackIds());
            builder.setRepeatMode(mediaStatus.getRepeatMode());
            LoadRequestData build = builder.build();
            seldatix.parcel2.MediaRequestInfo.Builder builder2 = new seldatix.parcel2.MediaRequestInfo.Builder();
            builder2.setRequestData(build);
            mediaRequestInfo = builder2.build();
        }
        // Example: with media loaded, paused at 30000 on the approximate position and repeat mode
        // from the status, the result carries that media info, current time 30000, and the
        // status's volume, rate, active track ids and repeat mode.
        taskCompletionSource.setResult(mediaRequestInfo);
        return taskCompletionSource.getTask();
    }

    /**
     * Same as pauseWithData with no custom data; the session and main-thread checks happen there.
     */
    @NonNull
    public PendingResult<MediaResult> pause() {
        return pauseWithData(null);
    }

    @NonNull
    public PendingResult<MediaResult> pauseWithData(@Nullable2 JSONObject customData) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        PauseWithDataTask pauseTask = new PauseWithDataTask(this, customData);
        startRequest(pauseTask);
        return pauseTask;
    }

    @NonNull
    public PendingResult<MediaResult> play() {
        return playWithData(null);
    }

    @NonNull
    public PendingResult<MediaResult> playWithData(@Nullable2 JSONObject customData) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        // Was a SetCustomDataTask: play sends a play request.
        PlayTask playTask = new PlayTask(this, customData);
        startRequest(playTask);
        return playTask;
    }

    @NonNull
    public PendingResult<MediaResult> queueAppendItem(@NonNull QueueItem item, @NonNull JSONObject customData) throws IllegalArgumentException {
        return queueInsertItems(new QueueItem[]{item}, 0, customData);
    }

    /**
     * With a session attached, registers this client for that session's messages under the current
     * session id, then sends a status request; with no session it does nothing.
     */
    public final void releaseSession() {
        Session existingSession = session;
        if (existingSession != null) {
            existingSession.addMessageReceivedCallbacks(getSessionId(), this);
            requestStatusUpdate();
        }
    }

    @NonNull
    public PendingResult<MediaResult> queueInsertItemAtTime(@NonNull QueueItem item, int i, long j, @NonNull JSONObject customData) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        QueueRemoveTask queueRemoveTask = new QueueRemoveTask(this, item, i, j, customData);
        startRequest(queueRemoveTask);
        return queueRemoveTask;
    }

    /**
     * Does nothing when the same session, or null twice, is passed. On a change the old session is
     * torn down before the field is replaced, so its session id is still available when its
     * message callbacks are removed.
     */
    public final void setSession(@Nullable2 Session session) {
        Session existingSession = this.session;
        if (existingSession != session) {
            if (existingSession != null) {
                this.apiClient.stopListening();
                this.progressThrottler.stop();
                existingSession.removeMessageReceivedCallbacks(getSessionId());
                this.requestQueue.setConnection(null);
                // Drops every pending callback and message on the main handler, so work queued for
                // the old session does not run after the switch.
                this.mainHandler.removeCallbacksAndMessages(null);
            }
            this.session = session;
            // The new session is only wired to the message sender here; message callbacks are
            // added by releaseSession, which also sends a status request.
            if (session != null) {
                this.requestQueue.setConnection(session);
            }
        }
    }

    /**
     * Delegates with time -1, so it shares the main-thread and session checks of
     * queueInsertItemAtTime.
     */
    @NonNull
    public PendingResult<MediaResult> queueInsertItemAt(@NonNull QueueItem item, int i, @NonNull JSONObject customData) {
        return queueInsertItemAtTime(item, i, -1, customData);
    }

    /**
     * True only when a status exists and its player state is 5; with no status it is false.
     */
    public final boolean isLoading() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        MediaStatus mediaStatus = getMediaStatus();
        return mediaStatus != null && mediaStatus.getPlayerState() == 5;
    }

    @NonNull
    public PendingResult<MediaResult> queueInsertItems(@NonNull QueueItem[] items, int i, @NonNull JSONObject customData) throws IllegalArgumentException {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        QueueInsertTask queueInsertTask = new QueueInsertTask(this, items, i, customData);
        startRequest(queueInsertTask);
        return queueInsertTask;
    }

    /**
     * Non-live media is always reported seekable. Live media needs a status, support for command
     * flag 2 and a non-null seekable range; for example, a live stream whose status has no
     * seekable range returns false.
     */
    public final boolean canSeek() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!isLive()) {
            return true;
        }
        MediaStatus mediaStatus = getMediaStatus();
        if (mediaStatus == null) {
            return false;
        }
        return mediaStatus.isMediaCommandSupported(2L) && mediaStatus.getSeekableRange() != null;
    }

    @NonNull
    public PendingResult<MediaResult> queueJumpToItemAt(int i, long j, @NonNull JSONObject customData) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        QueueJumpTask queueJumpTask = new QueueJumpTask(this, i, j, customData);
        startRequest(queueJumpTask);
        return queueJumpTask;
    }

    /**
     * Listeners are copied first, so adding or removing one inside onProgressUpdated does not
     * change who is notified in this pass. Any active player state reports the approximate stream
     * position and stream duration, read again for each listener. An idle reason reports position
     * 0 with a value taken from the next item's media info. Otherwise the report is 0 and 0.
     */
    public final void notifyProgressListeners(Set<ProgressListener> pendingTasks) {
        Set hashSet = new HashSet(pendingTasks);
        if (isPlaying() || isPaused() || isBuffering() || isLoading()) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                ((ProgressListener) it.next()).onProgressUpdated(getApproximateStreamPosition(), getStreamDuration());
            }
        } else if (hasIdleReason()) {
            QueueItem nextBuilderListener = getNextItem();
            // When there is no loading item or it has no media info, no listener is notified at
            // all in this pass.
            if (nextBuilderListener != null) {
                MediaInfo builderListener = nextBuilderListener.getMediaInfo();
                if (builderListener != null) {
                    Iterator it2 = hashSet.iterator();
                    while (it2.hasNext()) {
                        ((ProgressListener) it2.next()).onProgressUpdated(0, builderListener.getStreamDuration());
                    }
                }
            }
        } else {
            for (ProgressListener progressListener : (Set<ProgressListener>) hashSet) {
                progressListener.onProgressUpdated(0, 0);
            }
        }
    }

    /**
     * Delegates with position -1 to queueJumpToItemAt.
     */
    @NonNull
    public PendingResult<MediaResult> queueJumpToItem(int i, @NonNull JSONObject customData) {
        return queueJumpToItemAt(i, -1, customData);
    }

    /**
     * Tests only that a Session object is attached; it does not check the connection behind it.
     */
    public final boolean hasSession() {
        return this.session != null;
    }

    @NonNull
    public PendingResult<MediaResult> queueReorderItems(@NonNull QueueItem[] items, int i, int i2, long j, @NonNull JSONObject customData) throws IllegalArgumentException {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        LoadMediaTask loadMediaTask = new LoadMediaTask(this, items, i, i2, j, customData);
        startRequest(loadMediaTask);
        return loadMediaTask;
    }

    @NonNull
    public PendingResult<MediaResult> queueReorderItemsAt(@NonNull QueueItem[] items, int i, int i2, @NonNull JSONObject customData) throws IllegalArgumentException {
        return queueReorderItems(items, i, i2, -1, customData);
    }

    @NonNull
    public PendingResult<MediaResult> queueSetRepeatMode(int i, int i2, @NonNull JSONObject customData) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        SetRepeatModeTask setRepeatModeTask = new SetRepeatModeTask(this, i, i2, customData);
        startRequest(setRepeatModeTask);
        return setRepeatModeTask;
    }

    @NonNull
    public PendingResult<MediaResult> queueNextItem(@Nullable2 JSONObject customData) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        QueueNextItemTask queueNextItemTask = new QueueNextItemTask(this, customData);
        startRequest(queueNextItemTask);
        return queueNextItemTask;
    }

    @NonNull
    public PendingResult<MediaResult> queuePreviousItem(@Nullable2 JSONObject customData) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        QueuePreviousItemTask queuePreviousItemTask = new QueuePreviousItemTask(this, customData);
        startRequest(queuePreviousItemTask);
        return queuePreviousItemTask;
    }

    @NonNull
    public PendingResult<MediaResult> queueRemoveItem(int i, @NonNull JSONObject customData) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        QueueRemoveItemTask queueRemoveItemTask = new QueueRemoveItemTask(this, i, customData);
        startRequest(queueRemoveItemTask);
        return queueRemoveItemTask;
    }

    @NonNull
    public PendingResult<MediaResult> queueRemoveItemIds(@NonNull int[] iArr, @NonNull JSONObject customData) throws IllegalArgumentException {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        SetQueueOrderTask setQueueOrderTask = new SetQueueOrderTask(this, iArr, customData);
        startRequest(setQueueOrderTask);
        return setQueueOrderTask;
    }

    @NonNull
    public PendingResult<MediaResult> queueMoveItemsBefore(@NonNull int[] iArr, int i, @NonNull JSONObject customData) throws IllegalArgumentException {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        QueueUpdateTask queueUpdateTask = new QueueUpdateTask(this, iArr, i, customData);
        startRequest(queueUpdateTask);
        return queueUpdateTask;
    }

    @NonNull
    public PendingResult<MediaResult> queueSetItemOrder(int i, @Nullable2 JSONObject customData) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        IpRoute ipRoute = new IpRoute(this, i, customData);
        startRequest(ipRoute);
        return ipRoute;
    }

    @Hidden
    @NonNull
    @Experimental
    public PendingResult<MediaResult> refreshQueueStatus(@Nullable2 JSONObject customData) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        FetchStatusTask fetchStatusTask = new FetchStatusTask(this, customData);
        startRequest(fetchStatusTask);
        return fetchStatusTask;
    }

    @NonNull
    public PendingResult<MediaResult> queueInsertAll(@NonNull QueueItem[] items, @NonNull JSONObject customData) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        QueueReorderTask queueReorderTask = new QueueReorderTask(this, items, customData);
        startRequest(queueReorderTask);
        return queueReorderTask;
    }

    /**
     * The device and namespace arguments are not used; only the message body is passed to the
     * ApiClient for parsing.
     */
    @Override
    public void onMessageReceived(@NonNull CastDevice castDevice, @NonNull String str, @NonNull String str2) {
        this.apiClient.handleMessage(str2);
    }

    /**
     * Null is ignored rather than rejected, and the same callback added twice is called twice per
     * event.
     */
    public void addCallback(@NonNull Callback2 callback) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (callback != null) {
            this.callbacks.add(callback);
        }
    }

    /**
     * Null is ignored; listeners added here are kept in mediaListeners, separate from the
     * Callback2 list.
     */
    @Deprecated
    public void addMediaListener(@NonNull MediaListener listener) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (listener != null) {
            this.mediaListeners.add(listener);
        }
    }

    @Deprecated
    public void removeMediaListener(@NonNull MediaListener listener) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (listener != null) {
            this.mediaListeners.remove(listener);
        }
    }

    /**
     * Returns false for null or for a listener already registered under any interval, leaving its
     * original interval unchanged. Example: registering A and B with 1000 creates one group for
     * 1000 holding both, and the group's timer starts only if playback is already active.
     */
    public boolean registerProgressListener(@NonNull ProgressListener listener, long j) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (listener == null || this.progressListenerMap.containsKey(listener)) {
            return false;
        }
        Long valueOf = Long.valueOf(j);
        // The interval is boxed to a Long key so groups are shared by equal intervals, not by
        // identity of the argument.
        ProgressGroup progressGroup = this.progressTimers.get(valueOf);
        if (progressGroup == null) {
            progressGroup = new ProgressGroup(this, j);
            this.progressTimers.put(valueOf, progressGroup);
        }
        progressGroup.addListener(listener);
        this.progressListenerMap.put(listener, progressGroup);
        // With no active playback the group stays idle; startProgressTimers starts it later once
        // the state becomes active.
        if (isPlaybackActive()) {
            progressGroup.start();
        }
        return true;
    }

    /**
     * A listener that was never registered is ignored.
     */
    public void unregisterProgressListener(@NonNull ProgressListener listener) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        ProgressGroup remove = this.progressListenerMap.remove(listener);
        if (remove != null) {
            remove.removeListener(listener);
            // The group is removed from progressTimers and stopped only when its last listener
            // leaves; for example, removing A from a group still holding B keeps the 1000 timer
            // running.
            if (!remove.hasListeners()) {
                this.progressTimers.remove(Long.valueOf(remove.getInterval()));
                remove.stop();
            }
        }
    }

    /**
     * Reads the ApiClient's approximate position under the lock; progress reports and
     * prepareLoadRequest both use this value.
     */
    public long getApproximateStreamPosition() {
        long approximatePosition;
        synchronized (this.lock) {
            Preconditions.checkMainThread("Must be called from the main thread.");
            approximatePosition = this.apiClient.getApproximatePosition();
        }
        return approximatePosition;
    }

    /**
     * Sends a status request through the shared request pattern; releaseSession calls it after
     * registering for messages.
     */
    @NonNull
    public PendingResult<MediaResult> requestStatusUpdate() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        // Was a PauseTask: a status update sends a status request.
        RequestStatusTask requestStatusTask = new RequestStatusTask(this);
        startRequest(requestStatusTask);
        return requestStatusTask;
    }

    public long getStreamDuration() {
        long streamDuration;
        synchronized (this.lock) {
            Preconditions.checkMainThread("Must be called from the main thread.");
            streamDuration = this.apiClient.getStreamDuration();
        }
        return streamDuration;
    }

    /**
     * Deprecated; seeks to position j with resume state 0 and no custom data through
     * seekWithCustomData and seekWithOptions.
     */
    @Deprecated
    @NonNull
    public PendingResult<MediaResult> seek(long j) {
        return seekWithCustomData(j, 0, null);
    }

    public long getLiveSeekableRangeStart() {
        long liveSeekableRangeStart;
        synchronized (this.lock) {
            Preconditions.checkMainThread("Must be called from the main thread.");
            liveSeekableRangeStart = this.apiClient.getLiveSeekableRangeStart();
        }
        return liveSeekableRangeStart;
    }

    @Deprecated
    @NonNull
    public PendingResult<MediaResult> seekWithResumeState(long j, int i) {
        return seekWithCustomData(j, i, null);
    }

    public long getLiveSeekableRangeEnd() {
        long liveSeekableRangeEnd;
        synchronized (this.lock) {
            Preconditions.checkMainThread("Must be called from the main thread.");
            liveSeekableRangeEnd = this.apiClient.getLiveSeekableRangeEnd();
        }
        return liveSeekableRangeEnd;
    }

    /**
     * Packs position, resume state and custom data into SeekData and goes through seekWithOptions,
     * where the main-thread and session checks happen.
     */
    @Deprecated
    @NonNull
    public PendingResult<MediaResult> seekWithCustomData(long j, int i, @Nullable2 JSONObject customData) {
        SeekData.Builder builder = new SeekData.Builder();
        builder.setPosition(j);
        builder.setResumeState(i);
        builder.setCustomData(customData);
        return seekWithOptions(builder.build());
    }

    /**
     * Looks up the queue item whose id matches the status's current item id; null when there is no
     * status, and otherwise whatever the status lookup returns.
     */
    @Nullable2
    public QueueItem getCurrentItem() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        MediaStatus mediaStatus = getMediaStatus();
        if (mediaStatus == null) {
            return null;
        }
        return mediaStatus.getQueueItemById(mediaStatus.getCurrentItemId());
    }

    @NonNull
    public PendingResult<MediaResult> seekWithOptions(@NonNull SeekData seekData) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        // Was a SetTextTrackTask: a seek goes out as a seek request.
        SeekTask seekTask = new SeekTask(this, seekData);
        startRequest(seekTask);
        return seekTask;
    }

    /**
     * Defaults to 0 when no status is cached; the lock is taken again inside getMediaStatus, which
     * Java allows because monitors are reentrant.
     */
    public int getLoadingState() {
        int loadingState;
        synchronized (this.lock) {
            Preconditions.checkMainThread("Must be called from the main thread.");
            MediaStatus mediaStatus = getMediaStatus();
            loadingState = mediaStatus != null ? mediaStatus.getLoadingState() : 0;
        }
        return loadingState;
    }

    @NonNull
    public PendingResult<MediaResult> setActiveTrackIds(@NonNull long[] jArr) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        SetActiveTracksTask setActiveTracksTask = new SetActiveTracksTask(this, jArr);
        startRequest(setActiveTracksTask);
        return setActiveTracksTask;
    }

    @Nullable2
    public QueueItem getNextItem() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        MediaStatus mediaStatus = getMediaStatus();
        if (mediaStatus == null) {
            return null;
        }
        // Was looked up by the idle reason: the next item is the one loading.
        return mediaStatus.getQueueItemById(mediaStatus.getLoadingItemId());
    }

    /**
     * Replaces any earlier provider; null is stored as given.
     */
    public void setQueueProvider(@NonNull QueueProvider queueProvider) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        this.queueProvider = queueProvider;
    }

    @Nullable2
    public MediaInfo getMediaInfo() {
        MediaInfo mediaInfo;
        synchronized (this.lock) {
            Preconditions.checkMainThread("Must be called from the main thread.");
            mediaInfo = this.apiClient.getMediaInfo();
        }
        return mediaInfo;
    }

    @NonNull
    public PendingResult<MediaResult> setPlaybackRate(double d) {
        return setPlaybackRateWithData(d, null);
    }

    /**
     * Reads the final throttler field under the lock and the main-thread check, like the other
     * getters.
     */
    @NonNull
    public ProgressThrottler getProgressThrottler() {
        ProgressThrottler progressThrottler;
        synchronized (this.lock) {
            Preconditions.checkMainThread("Must be called from the main thread.");
            progressThrottler = this.progressThrottler;
        }
        return progressThrottler;
    }

    @NonNull
    public PendingResult<MediaResult> setPlaybackRateWithData(double d, @Nullable2 JSONObject customData) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        SetPlaybackRateTask setPlaybackRateTask = new SetPlaybackRateTask(this, d, customData);
        startRequest(setPlaybackRateTask);
        return setPlaybackRateTask;
    }

    /**
     * The central read of cached status; most state queries in this client call it and treat null
     * as no media.
     */
    @Nullable2
    public MediaStatus getMediaStatus() {
        MediaStatus mediaStatus;
        synchronized (this.lock) {
            Preconditions.checkMainThread("Must be called from the main thread.");
            mediaStatus = this.apiClient.getMediaStatus();
        }
        return mediaStatus;
    }

    @NonNull
    public PendingResult<MediaResult> setMuted(boolean z) {
        return setMutedWithData(z, null);
    }

    /**
     * Passes the ApiClient's session id through unchanged; setSession and releaseSession use it as
     * the key for message callbacks.
     */
    @NonNull
    public String getSessionId() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        return this.apiClient.getSessionId();
    }

    @NonNull
    public PendingResult<MediaResult> setMutedWithData(boolean z, @Nullable2 JSONObject customData) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        SetMuteTask setMuteTask = new SetMuteTask(this, z, customData);
        startRequest(setMuteTask);
        return setMuteTask;
    }

    /**
     * Defaults to player state 1 when no status is cached, so togglePlayback then takes the play
     * branch.
     */
    public int getPlayerState() {
        int playerState;
        synchronized (this.lock) {
            Preconditions.checkMainThread("Must be called from the main thread.");
            MediaStatus mediaStatus = getMediaStatus();
            playerState = mediaStatus != null ? mediaStatus.getPlayerState() : 1;
        }
        return playerState;
    }

    @NonNull
    public PendingResult<MediaResult> setStreamVolume(double d) throws IllegalArgumentException {
        return setStreamVolumeWithData(d, null);
    }

    /**
     * Looks up the queue item whose id matches the status's previous item id; null when there is
     * no status.
     */
    @Nullable2
    public QueueItem getPreviousItem() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        MediaStatus mediaStatus = getMediaStatus();
        if (mediaStatus == null) {
            return null;
        }
        return mediaStatus.getQueueItemById(mediaStatus.getPreviousItemId());
    }

    @NonNull
    public PendingResult<MediaResult> setStreamVolumeWithData(double d, @Nullable2 JSONObject customData) throws IllegalArgumentException {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        SetVolumeTask setVolumeTask = new SetVolumeTask(this, d, customData);
        startRequest(setVolumeTask);
        return setVolumeTask;
    }

    public long getLiveStreamDuration() {
        long liveStreamDuration;
        synchronized (this.lock) {
            Preconditions.checkMainThread("Must be called from the main thread.");
            liveStreamDuration = this.apiClient.getLiveStreamDuration();
        }
        return liveStreamDuration;
    }

    @NonNull
    public PendingResult<MediaResult> setTextTrackStyle(@NonNull TextTrackStyle textTrackStyle) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        // Was a SeekTask: a text track style goes out as a text track request.
        SetTextTrackTask setTextTrackTask = new SetTextTrackTask(this, textTrackStyle);
        startRequest(setTextTrackTask);
        return setTextTrackTask;
    }

    /**
     * True for buffering, loading, playing or paused, or whenever the status carries a non-zero
     * idle reason; startProgressTimers and registerProgressListener use it to decide whether
     * timers should run.
     */
    public boolean isPlaybackActive() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        return isBuffering() || isLoading() || isPlaying() || isPaused() || hasIdleReason();
    }

    /**
     * Sends a StopTask that carries no custom data, unlike stopWithData, which stop calls with
     * null data.
     */
    @NonNull
    public PendingResult<MediaResult> stopRequest() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        StopTask stopTask = new StopTask(this);
        startRequest(stopTask);
        return stopTask;
    }

    public boolean isBuffering() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        MediaStatus mediaStatus = getMediaStatus();
        return mediaStatus != null && mediaStatus.getPlayerState() == 4;
    }

    @NonNull
    public PendingResult<MediaResult> stop() {
        return stopWithData(null);
    }

    /**
     * Decided from the media info's stream type equal to 2; isLiveStream instead asks the status,
     * so the two can disagree.
     */
    public boolean isLive() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        MediaInfo mediaInfo = getMediaInfo();
        return mediaInfo != null && mediaInfo.getStreamType() == 2;
    }

    @NonNull
    public PendingResult<MediaResult> stopWithData(@Nullable2 JSONObject customData) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasSession()) {
            return createStartedResult(17, null);
        }
        StopWithDataTask stopTask = new StopWithDataTask(this, customData);
        startRequest(stopTask);
        return stopTask;
    }

    /**
     * Any non-zero idle reason counts, so playback with an idle reason is still treated as active
     * by isPlaybackActive.
     */
    public boolean hasIdleReason() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        MediaStatus mediaStatus = getMediaStatus();
        return mediaStatus != null && mediaStatus.getIdleReason() != 0;
    }

    /**
     * Reads the player state once and then sends either a pause or a play request; with no status
     * the state is 1, so play is sent.
     */
    public void togglePlayback() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        int playerState = getPlayerState();
        // States 4 and 2 are the active ones, so they pause; all others resume
        if (playerState == 4 || playerState == 2) {
            pause();
        } else {
            play();
        }
    }

    /**
     * Paused means player state 3, or live media whose loading state is 2; for example, a live
     * stream in state 4 with loading state 2 reports paused.
     */
    public boolean isPaused() {
        boolean z = false;
        Preconditions.checkMainThread("Must be called from the main thread.");
        MediaStatus mediaStatus = getMediaStatus();
        if (mediaStatus != null) {
            if (mediaStatus.getPlayerState() == 3) {
                z = true;
            } else if (isLive() && getLoadingState() == 2) {
                return true;
            }
        }
        return z;
    }

    /**
     * Null is ignored; only the first matching entry is removed, so a callback added twice stays
     * registered once.
     */
    public void removeCallback(@NonNull Callback2 callback) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (callback != null) {
            this.callbacks.remove(callback);
        }
    }

    public boolean isPlaying() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        MediaStatus mediaStatus = getMediaStatus();
        return mediaStatus != null && mediaStatus.getPlayerState() == 2;
    }

    /**
     * Asks the cached status whether it reports a live stream, returning false when no status is
     * cached.
     */
    public boolean isLiveStream() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        MediaStatus mediaStatus = getMediaStatus();
        return mediaStatus != null && mediaStatus.hasLiveStream();
    }

    /**
     * Deprecated; loads with default LoadOptions through loadWithOptions and loadRequest.
     */
    @Deprecated
    @NonNull
    public PendingResult<MediaResult> loadMedia(@NonNull MediaInfo mediaInfo) {
        return loadWithOptions(mediaInfo, new LoadOptions.Builder().build());
    }

    /**
     * Copies every LoadOptions field into a LoadRequestData and sends it through loadRequest, so
     * the deprecated loaders and this method share one send path and its session check.
     */
    @NonNull
    public PendingResult<MediaResult> loadWithOptions(@NonNull MediaInfo mediaInfo, @NonNull LoadOptions loadOptions) {
        LoadRequestData.Builder builder = new LoadRequestData.Builder();
        builder.setMediaInfo(mediaInfo);
        builder.setAutoplay(loadOptions.isAutoplay());
        builder.setCurrentTime(loadOptions.getCurrentTime());
        builder.setPlaybackRate(loadOptions.getPlaybackRate());
        builder.setActiveTrackIds(loadOptions.getActiveTrackIds());
        builder.setRepeatMode(loadOptions.getRepeatMode());
        builder.setCustomData(loadOptions.getCustomData());
        builder.setPlayPosition(loadOptions.getPlayPosition());
        return loadRequest(builder.build());
    }

    /**
     * Receives position and duration pairs from notifyProgressListeners, which may send 0 and 0
     * when nothing is active.
     */
    public interface ProgressListener {
        void onProgressUpdated(long position, long duration);
    }

    /**
     * Result type of every request pending result; custom data and media error are both optional.
     */
    public interface MediaResult extends Result {
        @Nullable2
        JSONObject getCustomData();

        @Nullable2
        MediaError getMediaError();
    }

    /**
     * Deprecated listener interface kept in mediaListeners, separate from Callback2.
     */
    @Deprecated
    public interface MediaListener {
        void onMediaStatusChanged();

        void onMetadataChanged();

        void onMediaListenerReset();

        void onPreloadChanged();

        void onQueueChanged();

        void onSessionChanged();
    }

    /**
     * Supplies queue items for a status and decides from the status whether the queue should be
     * fetched; set through setQueueProvider.
     */
    public interface QueueProvider {
        @NonNull
        List<QueueItemInfo> getQueueItems(@NonNull MediaStatus mediaInfo);

        boolean shouldFetchQueue(@NonNull MediaStatus mediaStatus);
    }

    /**
     * Every method has an empty body, so a subclass overrides only the events it needs and the
     * rest are ignored.
     */
    public static abstract class Callback2 {
        public void onAdBreakStatusUpdated() {
        }

        public void onError(@NonNull MediaError mediaError) {
        }

        public void onItemsInserted(@NonNull int[] iArr) {
        }

        public void onItemsRemoved(@NonNull int[] iArr) {
        }

        public void onItemsReordered(@NonNull int[] iArr, int i) {
        }

        public void onItemsUpdated(@NonNull int[] iArr) {
        }

        public void onMediaStatusUpdatedDone() {
        }

        public void onMetadataUpdated() {
        }

        public void onPreloadStatusUpdated() {
        }

        public void onQueueItemsChanged(@NonNull List<Integer> list, @NonNull List<Integer> list2, int i) {
        }

        public void onQueueItemsUpdated(@NonNull QueueItem[] queueItemArr) {
        }

        public void onQueueStatusUpdated() {
        }

        public void onSendingRemoteMediaRequest() {
        }

        public void onStatusUpdated() {
        }
    }
}
