// Stand-in for Play services' binder proxy base under the name the cast session proxy extends: the
// project's binder.BaseBinderProxy.
package seldatix.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseBinderProxy extends seldatix.binder.BaseBinderProxy {
    public BaseBinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel obtainParcel() {
        return createParcel();
    }

    public final void sendTransaction(int code, Parcel data) throws RemoteException {
        transact(code, data);
    }
}
