// Stand-in for the Cast device controller service's namespace calls under its minified name:
// B5, d6 and E7 answer on a bundle callback, M3 on a status callback.
package seldatix.cast3;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.IStatusCallback;

import java.util.List;

public interface k extends IInterface {
    void B5(BundleCallback callback, String[] namespaces) throws RemoteException;

    void d6(BundleCallback callback, String[] namespaces) throws RemoteException;

    void E7(BundleCallback callback, String[] namespaces) throws RemoteException;

    void M3(IStatusCallback callback, String[] namespaces, String namespace, List<String> extra) throws RemoteException;
}
