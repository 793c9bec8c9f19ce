// Stand-in for Play services' API method call base under its minified name: k = createFailedResult,
// w = doExecute(client).
package seldatix.cast3;

import android.os.RemoteException;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class y {
    public final seldatix.df.k apiClient;

    public y(seldatix.df.k apiClient) {
        this.apiClient = apiClient;
    }

    public abstract Result k(Status status);

    public abstract void w(seldatix.df.a.b client) throws RemoteException;
}
