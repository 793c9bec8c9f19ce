/*
 * Declares a binder-style interface, extending IInterface, for reading and setting a session's id,
 * route, volume, mute flag, status and lifecycle flags; every method declares RemoteException, so
 * callers must handle that failure on each call.
 */
package seldatix.cast;

import android.os.IInterface;
import android.os.RemoteException;
import seldatix.fragment.ObjectWrapper;

public interface SessionController extends IInterface {
    void setVolumeLevel(int volumeLevel) throws RemoteException;

    void setFlags(int flags) throws RemoteException;

    boolean isEnded() throws RemoteException;

    boolean isMuted() throws RemoteException;

    void setSessionId(String sessionId) throws RemoteException;

    void setRouteId(int routeId) throws RemoteException;

    String getSessionId() throws RemoteException;

    String getRouteId() throws RemoteException;

    /**
     * The context comes back wrapped in an ObjectWrapper, not as a plain object.
     */
    ObjectWrapper getWrappedContext() throws RemoteException;

    int getStatus() throws RemoteException;

    boolean isActive() throws RemoteException;

    boolean isResumed() throws RemoteException;

    boolean isStarted() throws RemoteException;

    boolean isConnected() throws RemoteException;

    void setState(int state) throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    int getVolumeLevel() throws RemoteException;
}
