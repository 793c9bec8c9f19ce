// Stand-in for Play services' RemoteCall under its minified name: accept(client, task source).
package seldatix.ef;

import android.os.RemoteException;

public interface m {
    void accept(Object client, Object source) throws RemoteException;
}
