// Stand-in for Play services' binder stub base under its minified name: F handles a transaction
// after the descriptor check (the project's binder.BaseStub).
package seldatix.eg;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class b0 extends seldatix.binder.BaseStub {
    public b0(String descriptor) {
        super(descriptor);
    }

    public abstract boolean F(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return F(code, data, reply, flags);
    }
}
