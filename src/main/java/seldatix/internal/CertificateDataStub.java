/*
 * The serving side of CertificateData: subclasses supply getHash and getWrappedBytes, and
 * dispatchTransaction maps the incoming transaction codes to them and writes the replies.
 */
package seldatix.internal;

import android.os.Parcel;
import android.os.RemoteException;

import seldatix.binder.BaseStub;
import seldatix.binder.ParcelUtils;
import seldatix.fragment.ObjectWrapper;

/** Serves a CertificateData over binder: code 1 returns the wrapped bytes, code 2 the hash. */
public abstract class CertificateDataStub extends BaseStub implements CertificateData {

    public CertificateDataStub() {
        // Passes the interface descriptor to BaseStub; callers must use the same descriptor
        // string.
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                ObjectWrapper bytes = getWrappedBytes();
                // The no-exception marker is written before the result, so a caller reading the
                // reply checks for an error first and then reads the value.
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, bytes);
                return true;
            case 2:
                int hash = getHash();
                reply.writeNoException();
                reply.writeInt(hash);
                return true;
            default:
                // Any other code writes no reply and returns false, meaning it was not handled
                // here.
                return false;
        }
    }
}
