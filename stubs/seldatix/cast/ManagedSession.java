// Stand-in for the Cast framework's CastSession as its device callbacks see it: the client the
// session reaches its device through, and the session's binder end (ICastSession) that status
// changes and failed calls go to. CastSessionController, the same session, extends it.
package seldatix.cast;

import android.os.RemoteException;

import seldatix.parcel2.DeviceClientImpl;

public abstract class ManagedSession extends Session {
    public DeviceClientImpl client;
    public CastSession castSession;

    public static DeviceClientImpl getClient(ManagedSession session) {
        return session.client;
    }

    /**
     * Nothing binds a session here, so without a binder end the status is dropped.
     */
    public static void notifyStatusChanged(ManagedSession session, int status) {
        if (session.castSession == null) {
            return;
        }
        try {
            session.castSession.notifyStatusCode(status);
        } catch (RemoteException e) {
            CastSessionController.getLogger().error(e, "Unable to call %s on %s.", "notifyStatusCode", CastSession.class.getSimpleName());
        }
    }

    public static void notifyCallFailed(ManagedSession session, int statusCode) {
        if (session.castSession == null) {
            return;
        }
        try {
            session.castSession.notifyErrorCode(statusCode);
        } catch (RemoteException e) {
            CastSessionController.getLogger().error(e, "Unable to call %s on %s.", "notifyErrorCode", CastSession.class.getSimpleName());
        }
    }
}
