/*
 * Runs one remote call for a task that answers with a Status. accept casts its arguments to k0 and
 * TaskCompletionSource, wraps the source in a StatusResultCallback, and passes it with the stored
 * namespace array and namespace string to M3 on the k returned by J(), with null as the fourth
 * argument.
 */
package seldatix.cast3;

import android.os.RemoteException;

import java.util.List;

import com.google.android.gms.tasks.TaskCompletionSource;

import seldatix.cast3.j0;
import seldatix.cast3.k;
import seldatix.cast3.k0;

public final class MessageCallExecutor implements seldatix.ef.m {
    public final j0 controller;
    public final String[] namespaces;
    public final String namespace;

    public MessageCallExecutor(j0 session, String[] namespaces, String namespace, List list) {
        super();
        this.controller = session;
        this.namespaces = namespaces;
        this.namespace = namespace;
    }

    @Override
    public final void accept(Object controller, Object callback) throws RemoteException {
        j0 session = this.controller;
        String[] namespaces = this.namespaces;
        String namespace = this.namespace;
        seldatix.if_.e callback2 = (k0) controller;
        TaskCompletionSource callback3 = (TaskCompletionSource) callback;
        // StatusResultCallback completes the task through TaskUtil.setResultOrApiException on the
        // returned Status rather than with a Bundle.
        StatusResultCallback stub = new StatusResultCallback(session, callback3);
        ((k) callback2.J())
                .M3(stub, namespaces, namespace, null);
    }
}
