/*
 * Both calls go across binder, so either one can fail with RemoteException.
 */
package seldatix.internal;

import android.os.IInterface;
import android.os.RemoteException;

import seldatix.fragment.ObjectWrapper;

/** A signing certificate as a binder interface: its hash and its wrapped bytes. */
public interface CertificateData extends IInterface {

    int getHash() throws RemoteException;

    ObjectWrapper getWrappedBytes() throws RemoteException;
}
