/*
 * Request built on y: k returns the given Status itself as the result, and w casts the client to
 * s0 and hands it to execute, which subclasses override.
 */
package seldatix.cast3;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import seldatix.cast3.s0;
import seldatix.cast3.y;

public class SessionRequest extends y {
    public SessionRequest(
            final seldatix.df.k googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final com.google.android.gms.common.api.Result k(final Status status) {
        return status;
    }

    // Throws a NullPointerException unless overridden.
    public void execute(final s0 args) throws RemoteException {
        throw null;
    }

    @Override
    public void w(final seldatix.df.a.b client) throws RemoteException {
        // A client that is not an s0 throws ClassCastException before execute runs.
        execute((s0) client);
    }
}
