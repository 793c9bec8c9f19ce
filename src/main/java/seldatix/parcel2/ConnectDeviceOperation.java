/*
 * Remote call that starts a remote display session on a cast device. The constructor captures the
 * client, configuration, session callbacks, pending intent, device and session id. accept is then
 * invoked with the connected RemoteDisplayClientImpl and a TaskCompletionSource; it packs the
 * configuration into a Bundle and asks the bound RemoteDisplayService to start, passing a
 * RemoteDisplayStartCallbacks that holds the task and listener. The task is completed through
 * those callbacks, not by accept itself.
 */
package seldatix.parcel2;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.tasks.TaskCompletionSource;

import seldatix.calls.RemoteCall;
import seldatix.remotedisplay.RemoteDisplayClientImpl;
import seldatix.remotedisplay.RemoteDisplayService;

public final class ConnectDeviceOperation implements RemoteCall {
    public final int configuration;
    public final CastDevice device;
    public final com.google.android.gms.cast.CastRemoteDisplay.CastRemoteDisplaySessionCallbacks listener;
    public final PendingIntent pendingIntent;
    public final seldatix.remotedisplay.RemoteDisplayClient client;
    public final String sessionId;

    public ConnectDeviceOperation(seldatix.remotedisplay.RemoteDisplayClient client, int configuration,
            com.google.android.gms.cast.CastRemoteDisplay.CastRemoteDisplaySessionCallbacks castListener, PendingIntent pendingIntent, CastDevice device,
            String sessionId, byte[] bytes) {
        this.client = client;
        this.configuration = configuration;
        this.listener = castListener;
        this.pendingIntent = pendingIntent;
        this.device = device;
        this.sessionId = sessionId;
    }

    @Override
    public final void accept(Object clientObject, Object taskObject) throws RemoteException {
        seldatix.remotedisplay.RemoteDisplayClient client = this.client;
        int configuration = this.configuration;
        com.google.android.gms.cast.CastRemoteDisplay.CastRemoteDisplaySessionCallbacks castListener2 = this.listener;
        PendingIntent pendingIntent = this.pendingIntent;
        CastDevice castDevice = this.device;
        String str = this.sessionId;
        // The caller must pass a RemoteDisplayClientImpl and a TaskCompletionSource; anything else
        // throws ClassCastException here.
        RemoteDisplayClientImpl clientImpl = (RemoteDisplayClientImpl) clientObject;
        TaskCompletionSource taskCompletion = (TaskCompletionSource) taskObject;
        Bundle bundle = new Bundle();
        bundle.putInt("configuration", configuration);
        // The device must be non-null, as its id is read for the service call below; the service
        // receives the device id rather than the CastDevice itself.
        RemoteDisplayStartCallbacks result =
                new RemoteDisplayStartCallbacks(client, taskCompletion, clientImpl, castListener2, null);
        ((RemoteDisplayService) clientImpl.getService()).startRemoteDisplay(result, pendingIntent, castDevice.getDeviceId(),
                str, bundle);
    }
}
