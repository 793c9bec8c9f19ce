/*
 * Binder interface to a remote cast context: it sends custom events, reads extras, fetches the
 * session and cast-state controllers and checks whether the context is resumed; each call may
 * throw RemoteException.
 */
package seldatix.cast;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public interface CastContext extends IInterface {
  void sendCustomEvent(String name, Map map) throws RemoteException;

  Bundle getExtras() throws RemoteException;

  SessionController getSessionController() throws RemoteException;

  CastStateController getCastState() throws RemoteException;

  boolean isResumed() throws RemoteException;
}
