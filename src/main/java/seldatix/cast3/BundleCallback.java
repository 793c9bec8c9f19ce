/*
 * Binder interface with one method that hands a Bundle result back across processes.
 */
package seldatix.cast3;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface {
    void deliverBundle(Bundle bundle) throws RemoteException;
}
