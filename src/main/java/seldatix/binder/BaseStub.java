/*
 * Receiving half of the binder scheme. onTransact hands system codes to Binder's default handling,
 * and for user codes it checks the token that BaseProxy.createParcel wrote before a subclass
 * decodes the arguments in dispatchTransaction.
 */
package seldatix.binder;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stub that checks the caller's interface token before handing the call to dispatchTransaction.
 */
public abstract class BaseStub extends StubBase {

    public BaseStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are the system's (ping, dump, interface query).
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // enforceInterface throws SecurityException on a mismatch and also consumes the token,
        // leaving data positioned at the first argument.
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply, flags);
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
