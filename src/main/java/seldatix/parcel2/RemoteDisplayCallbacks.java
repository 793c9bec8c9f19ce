package seldatix.parcel2;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import seldatix.apicall.TaskResults;
import seldatix.tasks.TaskCompletion;

/**
 * Callbacks for remote display.
 */
public final class RemoteDisplayCallbacks extends RemoteDisplayCallbacksBase {
    public final com.google.android.gms.cast.c castDevice;
    public final TaskCompletion listener;

    public RemoteDisplayCallbacks(com.google.android.gms.cast.c castDevice, TaskCompletion taskCompletion) {
        super(null);
        this.castDevice = castDevice;
        this.listener = taskCompletion;
    }

    /**
     * Both error and disconnection complete the task, each with its own fixed status. The error
     * code is not passed to the task.
     */
    @Override
    public final void onError(int i) throws RemoteException {
        com.google.android.gms.cast.c.O(castDevice).a("onError: %d", i);
        com.google.android.gms.cast.c.Q(castDevice);
        TaskResults.complete(Status.d0, listener);
    }

    @Override
    public final void onDisconnected() throws RemoteException {
        com.google.android.gms.cast.c.O(this.castDevice).a("onDisconnected");
        com.google.android.gms.cast.c.Q(this.castDevice);
        TaskResults.complete(Status.Y, listener);
    }
}
