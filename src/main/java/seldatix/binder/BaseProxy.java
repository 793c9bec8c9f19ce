/*
 * Client half of a binder call. createParcel returns a data parcel already headed by the interface
 * token, the caller writes its arguments after it, and transact sends the parcel. The descriptor
 * must be the same string the receiving stub enforces, or the call is refused there.
 */
package seldatix.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Remote side of a binder interface: each call writes the descriptor token first and reads the
 * reply's exception header after the transaction.
 */
public class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel createParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the call and rethrows an exception the other side wrote; recycles both parcels. */
    public final void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes the call synchronous, so the reply is complete when readException
            // inspects it.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            // The data parcel is recycled here as well, so a caller must not read, reuse or
            // recycle it after transact.
            data.recycle();
            reply.recycle();
        }
    }
}
