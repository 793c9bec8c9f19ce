/*
 * Passes connection events from a binder callback stub on to the cast session held by a
 * CastSessionController. Each callback first reads the session through the controller's static
 * accessor and does nothing if there is none. Otherwise it forwards the event. A RemoteException
 * from the session is logged under the callback's name and is not thrown back to the caller.
 */
package seldatix.cast;

import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import seldatix.parcel2.ConnectionCallbacksStub;

public final class ClientConnectionCallbacks extends ConnectionCallbacksStub {
    /**
     * The controller is queried on every callback, so a session set or cleared after construction
     * is seen.
     */
    public final CastSessionController session;

    public ClientConnectionCallbacks(CastSessionController sessionController, SessionListenerToken sessionListenerToken) {
        this.session = sessionController;
    }

    @Override
    public final void onConnected() {
        if (CastSessionController.getCastSession(this.session) == null) {
            return;
        }
        try {
            // The controller's connection listener, when there is one, is told first; the session
            // then gets notifySessionExtras with a null argument.
            if (CastSessionController.getConnectionListener(this.session) != null) {
                CastSessionController.getConnectionListener(this.session).onConnected();
            }
            CastSessionController.getCastSession(this.session).notifySessionExtras(null);
        } catch (RemoteException remoteException) {
            CastSessionController.getLogger().error(remoteException, "Unable to call %s on %s.", "onConnected", CastSession.class.getSimpleName());
        }
    }

    @Override
    public final void onConnectionFailed(int errorCode) {
        if (CastSessionController.getCastSession(this.session) == null) {
            return;
        }
        try {
            // The raw error code is wrapped in a ConnectionResult, and onDisconnected takes the
            // same path with its status code.
            CastSessionController.getCastSession(this.session).notifyDeviceChanged(new ConnectionResult(errorCode));
        } catch (RemoteException remoteException) {
            CastSessionController.getLogger().error(remoteException, "Unable to call %s on %s.", "onConnectionFailed", CastSession.class.getSimpleName());
        }
    }

    @Override
    public final void onConnectionSuspended(int reason) {
        if (CastSessionController.getCastSession(this.session) == null) {
            return;
        }
        try {
            // Unlike the failure and disconnect cases, the suspension reason goes to
            // notifyErrorCode as a plain int.
            CastSessionController.getCastSession(this.session).notifyErrorCode(reason);
        } catch (RemoteException remoteException) {
            CastSessionController.getLogger().error(remoteException, "Unable to call %s on %s.", "onConnectionSuspended", CastSession.class.getSimpleName());
        }
    }

    @Override
    public final void onDisconnected(int statusCode) {
        if (CastSessionController.getCastSession(this.session) == null) {
            return;
        }
        try {
            CastSessionController.getCastSession(this.session).notifyDeviceChanged(new ConnectionResult(statusCode));
        } catch (RemoteException remoteException) {
            CastSessionController.getLogger().error(remoteException, "Unable to call %s on %s.", "onDisconnected", CastSession.class.getSimpleName());
        }
    }
}
