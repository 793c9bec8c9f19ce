// Stand-in for Play services' binder proxy base under its minified name: F = createParcel,
// L3 = transact (the project's binder.BaseProxy).
package seldatix.eg;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class a extends seldatix.binder.BaseProxy {
    public a(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel F() {
        return createParcel();
    }

    public final void L3(int code, Parcel data) throws RemoteException {
        transact(code, data);
    }
}
