// Stand-in for the Cast framework's ISessionManager binder interface, as SessionManagerProxy
// implements it.
package seldatix.cast;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import seldatix.fragment.ObjectWrapper;

public interface IpRoute extends IInterface {
    void sendSessionOptions(Bundle bundle) throws RemoteException;

    void startSession(e0 listener) throws RemoteException;

    int getSessionState() throws RemoteException;

    void setSessionFlags(boolean z, boolean z2) throws RemoteException;

    ObjectWrapper getSessionWrapper() throws RemoteException;

    ObjectWrapper getSessionContextWrapper() throws RemoteException;

    void resumeSession(SessionStateListener listener) throws RemoteException;

    void endSession(e0 listener) throws RemoteException;

    void stopSession(SessionStateListener listener) throws RemoteException;
}
