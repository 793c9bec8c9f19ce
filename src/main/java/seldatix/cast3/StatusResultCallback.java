package seldatix.cast3;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

import seldatix.cast3.j0;

/**
 * Binder callback for calls that answer with a Status. F5 hands that Status to
 * TaskUtil.setResultOrApiException with the stored callback.
 */
public final class StatusResultCallback extends com.google.android.gms.common.api.internal.e.a {
    public final TaskCompletionSource callback;

    public StatusResultCallback(j0 session, TaskCompletionSource callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void F5(Status status) throws RemoteException {
        TaskUtil.setResultOrApiException(status, this.callback);
    }
}
