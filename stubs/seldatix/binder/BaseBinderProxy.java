// Stand-in for Play services' binder proxy base under the name the cast proxies extend: the
// project's BaseProxy, plus a call whose reply the caller reads.
package seldatix.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseBinderProxy extends BaseProxy {
    public BaseBinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel obtainRequest() {
        return createParcel();
    }

    public final void transactVoid(int code, Parcel data) throws RemoteException {
        transact(code, data);
    }

    /** Sends the call and returns the reply past its exception header; the caller recycles it. */
    public final Parcel transactForReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        remote.transact(code, data, reply, 0);
        data.recycle();
        reply.readException();
        return reply;
    }
}
