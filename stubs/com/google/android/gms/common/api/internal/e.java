// Stand-in for Play services' status callback holder under its minified name: e.a is the served IStatusCallback.Stub, F5 = onResult.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public class e {
    public abstract static class a extends IStatusCallback.Stub {
        public abstract void F5(Status status) throws RemoteException;

        @Override
        public void onResult(Status status) throws RemoteException {
            F5(status);
        }
    }
}
