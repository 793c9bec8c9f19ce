/*
 * Runs one remote call for a task. accept casts its first argument to k0 and its second to
 * TaskCompletionSource, wraps the source in a BundleResultCallback, and passes that callback with
 * the stored namespace array to B5 on the k returned by J().
 */
package seldatix.cast3;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import seldatix.cast3.j0;
import seldatix.cast3.k;
import seldatix.cast3.k0;

public final class ApplicationCallExecutor implements seldatix.ef.m {
    public final j0 controller;
    public final String[] namespaces;

    public ApplicationCallExecutor(j0 session, String[] namespaces) {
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
        // The task finishes only when a Bundle is delivered to this stub, which becomes the task's
        // result.
        BundleResultCallback stub = new BundleResultCallback(session, callback3);
        ((k) callback2.J()).B5(stub, namespaces);
    }
}
