// Stand-in for the old Cast API's device client (the one requests execute against): the device
// behind it is the fake receiver; requests get their result at once on the holder they pass.
package seldatix.cast3;

import android.os.RemoteException;

import com.google.android.gms.cast.CastStatusCodes;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder;

import java.util.HashMap;
import java.util.Map;

import seldatix.annotation.Nullable2;
import seldatix.cast.CastReceiver;
import seldatix.parcel2.Details;
import seldatix.parcel2.LaunchOptions;
import seldatix.parcel2.ServiceApi;
import seldatix.parcel2.SessionOptions;

public class SessionRequestArgs extends s0 implements Api.AnyClient {
    /**
     * The device the client is connected to; null when it is not connected.
     */
    @Nullable2
    public final CastReceiver device;
    public final Map<String, ServiceApi.MessageCallback> messageCallbacks = new HashMap<>();
    /**
     * Keys and values set on the session the client is in.
     */
    public final Map<String, String> metadata = new HashMap<>();
    /**
     * The device runs its receiver app from the start until it is stopped.
     */
    public boolean appRunning = true;
    /**
     * The app the client works with: set by setAppId, launch and join.
     */
    @Nullable2
    public String appId;
    /**
     * The session the client is in and its app's metadata; null when it is in none.
     */
    @Nullable2
    public String sessionId;
    @Nullable2
    public Details details;
    /**
     * Sessions the client has entered by launch or join.
     */
    public int sessionCount;

    /**
     * A client of the one device in reach.
     */
    public SessionRequestArgs() {
        this(CastReceiver.TV);
    }

    public SessionRequestArgs(@Nullable2 CastReceiver device) {
        this.device = device;
    }

    /**
     * Only the app the device runs can be launched (else APPLICATION_NOT_FOUND); while it runs it
     * is joined as it is, unless the options ask for a relaunch.
     */
    public void launchApplication(String appId, LaunchOptions options, ResultHolder<ServiceApi.LaunchResult> result) throws RemoteException {
        CastReceiver device = connectedDevice();
        if (!runningAppId(device).equals(appId)) {
            result.setFailedResult(new Status(CastStatusCodes.APPLICATION_NOT_FOUND));
            return;
        }
        boolean launched = !appRunning || options.getRelaunchIfRunning();
        appRunning = true;
        result.setResult(enterSession(device, appId, launched));
    }

    public void joinSession(String appId, ResultHolder<ServiceApi.LaunchResult> result) throws RemoteException {
        CastReceiver device = connectedDevice();
        if (!appRunning || !runningAppId(device).equals(appId)) {
            result.setFailedResult(new Status(CastStatusCodes.APPLICATION_NOT_RUNNING));
            return;
        }
        result.setResult(enterSession(device, appId, false));
    }

    /**
     * Answers the status of the running app without entering its session. The app id (else the
     * client's) and the session id must match it where they are given.
     */
    public void sendStringPair(@Nullable2 String appId, @Nullable2 String sessionId, @Nullable2 SessionOptions options, ResultHolder<ServiceApi.LaunchResult> result) throws RemoteException {
        CastReceiver device = connectedDevice();
        String app = appId != null ? appId : this.appId != null ? this.appId : runningAppId(device);
        if (!appRunning || !runningAppId(device).equals(app) || (sessionId != null && !sessionId.equals(device.sessionId))) {
            result.setFailedResult(new Status(CastStatusCodes.APPLICATION_NOT_RUNNING));
            return;
        }
        result.setResult(new ServiceApi.LaunchResult(Status.RESULT_SUCCESS, new Details(app, null, null, null, null, null, null, null), device.sessionId, false));
    }

    /**
     * Stops the running app, which ends the client's session.
     */
    public void stopApplication(ResultHolder<Status> result) throws RemoteException {
        connectedDevice();
        if (!appRunning) {
            result.setFailedResult(new Status(CastStatusCodes.APPLICATION_NOT_RUNNING));
            return;
        }
        appRunning = false;
        leave();
        result.setResult(Status.RESULT_SUCCESS);
    }

    /**
     * Leaves the session; the app keeps running.
     */
    public void leave() throws RemoteException {
        connectedDevice();
        sessionId = null;
        details = null;
        metadata.clear();
    }

    public void setMetadata(String key, String value, ResultHolder<Status> result) throws RemoteException {
        checkInSession();
        metadata.put(key, value);
        result.setResult(Status.RESULT_SUCCESS);
    }

    public void clearSession(ResultHolder<Status> result) throws RemoteException {
        checkInSession();
        metadata.clear();
        result.setResult(Status.RESULT_SUCCESS);
    }

    /**
     * Registers the callback for the namespace's messages.
     */
    public void sendMessage(String namespace, ServiceApi.MessageCallback callback) throws RemoteException {
        connectedDevice();
        messageCallbacks.put(namespace, callback);
    }

    public void removeNamespace(String namespace, ResultHolder<Status> result) throws RemoteException {
        connectedDevice();
        messageCallbacks.remove(namespace);
        result.setResult(Status.RESULT_SUCCESS);
    }

    public void setAppId(String appId) throws RemoteException {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("appId must not be empty");
        }
        this.appId = appId;
    }

    public double getVolume() {
        return connectedDevice().volume;
    }

    public void setVolume(double volume) throws RemoteException {
        CastReceiver device = connectedDevice();
        if (!(volume >= 0 && volume <= 1)) {
            throw new IllegalArgumentException("Volume cannot be " + volume);
        }
        device.volume = volume;
    }

    public boolean isMuted() {
        return connectedDevice().muted;
    }

    public void setMuted(boolean muted) throws RemoteException {
        connectedDevice().muted = muted;
    }

    @Nullable2
    public String getSessionId() {
        connectedDevice();
        return sessionId;
    }

    @Nullable2
    public Details getDetails() {
        connectedDevice();
        return details;
    }

    /**
     * The requests the device has taken.
     */
    public int getRequestCount() {
        return connectedDevice().requestCount;
    }

    public int getSessionCount() {
        connectedDevice();
        return sessionCount;
    }

    public CastReceiver connectedDevice() {
        if (device == null) {
            throw new IllegalStateException("Not connected to a device");
        }
        return device;
    }

    public void checkInSession() {
        connectedDevice();
        if (sessionId == null) {
            throw new IllegalStateException("Not in an application session");
        }
    }

    /**
     * The id of the receiver app the device runs: the part of its control category after the
     * Cast category, up to the next '/'.
     */
    public static String runningAppId(CastReceiver device) {
        String rest = device.controlCategory.substring(device.controlCategory.indexOf('/') + 1);
        return rest.indexOf('/') < 0 ? rest : rest.substring(0, rest.indexOf('/'));
    }

    public ServiceApi.LaunchResult enterSession(CastReceiver device, String appId, boolean launched) {
        this.appId = appId;
        // Every launch and join hands back the device's one fixed session id, even on a relaunch,
        // where a real receiver would start a new session with a new id.
        sessionId = device.sessionId;
        details = new Details(appId, null, null, null, null, null, null, null);
        sessionCount++;
        return new ServiceApi.LaunchResult(Status.RESULT_SUCCESS, details, sessionId, launched);
    }
}
