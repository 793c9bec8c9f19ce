/*
 * Runs one remote call for a task. accept casts its arguments to k0 and TaskCompletionSource,
 * wraps the source in a StatusCallbackStub, and passes that stub with the stored namespace array
 * to E7 on the k returned by J().
 */
package seldatix.cast3;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import seldatix.cast3.j0;
import seldatix.cast3.k;
import seldatix.cast3.k0;

public final class StatusCallExecutor implements seldatix.ef.m {
    public final j0 controller;
    public final String[] namespaces;

    public StatusCallExecutor(j0 session, String[] namespaces) {
        super();
        this.controller = session;
        this.namespaces = namespaces;
    }

    @Override
    public final void accept(Object controller, Object callback) throws RemoteException {
        j0 session = this.controller;
        String[] namespaces = this.namespaces;
        seldatix.if_.e callback2 = (k0) controller;
        TaskCompletionSource callback3 = (TaskCompletionSource) callback;
        // The Bundle delivered to this stub becomes the task's result.
        StatusCallbackStub stub = new StatusCallbackStub(session, callback3);
        ((k) callback2.J()).E7(stub, namespaces);
    }
}
