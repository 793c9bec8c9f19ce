// Stand-in for the Cast SDK's remote display callbacks stub (IRemoteDisplayCallbacks), in-process
// only: it dispatches no transaction. A start's surface comes to onStarted; the callbacks that
// take no start leave it unused.
package seldatix.parcel2;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

import seldatix.internal.BaseBinderStub;

public abstract class RemoteDisplayCallbacksBase extends BaseBinderStub {
    public RemoteDisplayCallbacksBase(String descriptor) {
        super(descriptor);
    }

    public abstract void onError(int errorCode) throws RemoteException;

    public abstract void onDisconnected() throws RemoteException;

    public void onStarted(int width, int height, int densityDpi, Surface surface) throws RemoteException {
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
