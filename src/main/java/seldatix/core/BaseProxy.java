/*
 * Gives two binder helpers other names: obtainData returns the token-headed parcel from
 * createParcel, and sendCall runs transact, which also recycles that parcel, so the parcel must
 * not be used again afterwards.
 */
package seldatix.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** {@link seldatix.binder.BaseProxy} under the names core's proxies call. */
public class BaseProxy extends seldatix.binder.BaseProxy {

    public BaseProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel obtainData() {
        return createParcel();
    }

    public final void sendCall(int code, Parcel data) throws RemoteException {
        transact(code, data);
    }
}
