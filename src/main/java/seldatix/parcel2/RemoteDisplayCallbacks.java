/*
 * Ends a remote display task from service callbacks. onError and onDisconnected each log, release
 * the client's display and complete the TaskCompletionSource through TaskResults, with
 * RESULT_INTERNAL_ERROR on error and RESULT_CANCELED on disconnect.
 */
package seldatix.parcel2;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import seldatix.apicall.TaskResults;

/**
 * Callbacks for remote display.
 */
public final class RemoteDisplayCallbacks extends RemoteDisplayCallbacksBase {
    public final seldatix.remotedisplay.RemoteDisplayClient castDevice;
    public final TaskCompletionSource listener;

    public RemoteDisplayCallbacks(seldatix.remotedisplay.RemoteDisplayClient castDevice, TaskCompletionSource taskCompletion) {
        // The base class receives null; this subclass keeps its own client and task.
        super(null);
        this.castDevice = castDevice;
        this.listener = taskCompletion;
    }

    @Override
    public final void onError(int i) throws RemoteException {
        seldatix.remotedisplay.RemoteDisplayClient.getLogger(castDevice).d("onError: %d", i);
        seldatix.remotedisplay.RemoteDisplayClient.releaseDisplay(castDevice);
        // The error code is only logged; every code maps to the same internal-error status.
        TaskResults.complete(Status.RESULT_INTERNAL_ERROR, listener);
    }

    @Override
    public final void onDisconnected() throws RemoteException {
        seldatix.remotedisplay.RemoteDisplayClient.getLogger(this.castDevice).d("onDisconnected");
        seldatix.remotedisplay.RemoteDisplayClient.releaseDisplay(this.castDevice);
        TaskResults.complete(Status.RESULT_CANCELED, listener);
    }
}
