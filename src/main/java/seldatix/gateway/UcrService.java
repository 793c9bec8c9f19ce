/*
 * Keeps a map of named trackers, filled asynchronously from TrackerConfigLoader, and uses it on
 * two executors. dispatch runs on callbackExecutor: it copies the event bundle and lets each
 * InfoCollector of the tracker matching name add to the copy. It then sends the copy to the x
 * callback and passes it to sdkApi.k. upload runs on uploadExecutor: for each tracker it hands the
 * list from sdkApi.i to the tracker's state, and passes the collected ids to sdkApi.e when that
 * reports true. Events for a name with no loaded tracker are dropped.
 */
package seldatix.gateway;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import seldatix.annotation.NonNull;
import seldatix.task.Continuation;

import unified.vpn.sdk.j0;
import unified.vpn.sdk.x;

/**
 * Service that manages UCR callbacks.
 */
public class UcrService {

    @NonNull
    public static final Logger LOG = Logger.forTag("UCRService");

    /**
     * Keyed by tracker name; filled by handleResponse and read by deliver, performUpload and
     * uploadTracker.
     */
    @NonNull
    public final Map<String, ConnectionState2> trackers = new HashMap<>();

    @NonNull
    public final Context context;
    @NonNull
    public final j0 sdkApi;
    @NonNull
    public final Executor callbackExecutor;
    @NonNull
    public final Executor uploadExecutor;

    public UcrService(@NonNull Context context,
                      @NonNull TrackerConfigLoader configLoader,
                      @NonNull j0 sdkApi,
                      @NonNull Executor callbackExecutor,
                      @NonNull Executor uploadExecutor) {
        this.context = context;
        this.uploadExecutor = uploadExecutor;
        this.sdkApi = sdkApi;
        this.callbackExecutor = callbackExecutor;

        // Loading starts here but finishes later on callbackExecutor, so the map can still be
        // empty right after construction.
        configLoader.loadTrackers()
                .continueWith(this::handleResponse, callbackExecutor);
    }

    private Object handleResponse(Continuation task) throws Exception {
        // A null result leaves the map unchanged; a name already present is overwritten by the
        // loaded entry.
        Map<String, ConnectionState2> configs = (Map<String, ConnectionState2>) task.getResult();
        if (configs != null) {
            trackers.putAll(configs);
        }
        return null;
    }

    public void upload() {
        uploadExecutor.execute(this::performUpload);
    }

    private void performUpload() {
        LOG.debug("performUpload");
        // Holding the map's lock means iteration waits for any other code synchronized on
        // trackers; uploadTracker reads the map under this same lock.
        synchronized (trackers) {
            for (String tracker : trackers.keySet()) {
                uploadTracker(tracker, sdkApi.i(tracker));
            }
        }
    }

    public void dispatch(@NonNull String id, @NonNull Bundle data, @NonNull String name, @NonNull x callback) {
        callbackExecutor.execute(() -> deliver(data, name, callback, id));
    }


    private void deliver(Bundle data, String name, x callback, String id) {
        // The incoming bundle is copied so that collectors add keys to the copy and the caller's
        // bundle stays untouched.
        Bundle ucrBundle = new Bundle(data);

        final ConnectionState2 tracker = trackers.get(name);

        if (tracker != null) {
            for (InfoCollector collector : tracker.getItems()) {
                collector.collect(context, ucrBundle);
            }
            try {
                // A RemoteException from the callback is logged and does not stop the hand-off to
                // sdkApi.k below.
                callback.E1(ucrBundle);
            } catch (RemoteException e) {
                LOG.warnFrom(e);
            }
            sdkApi.k(id, ucrBundle, name);
        }
    }

    public final void uploadTracker(@NonNull String key, @NonNull List<TrackerEvent> events) {
        ConnectionState2 tracker = trackers.get(key);
        // Unknown keys return without logging anything.
        if (tracker == null) {
            return;
        }
        List<String> uploadedEventIds = new ArrayList<>();
        LOG.debug("Tracker upload: %s", key);
        // Ids are passed to sdkApi.e only when upload returns true; on false, none are passed,
        // even if ids were added to the list.
        if (tracker.getState().upload(uploadedEventIds, events)) {
            for (String uploadedEventId : uploadedEventIds) {
                sdkApi.e(uploadedEventId);
            }
        }
    }

}
