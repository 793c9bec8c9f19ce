/*
 * Declares the binder interface that carries session lifecycle events to a listener. Starting,
 * ending, resuming and suspending each have a progress callback and an outcome callback, and each
 * session is passed as an ObjectWrapper handle. Every method can throw RemoteException because
 * calls may cross a process boundary.
 */
package seldatix.cast;

import android.os.IInterface;
import android.os.RemoteException;

import seldatix.fragment.ObjectWrapper;

public abstract interface SessionManagerListener extends IInterface
{
  /**
   * This is the only method that returns a value, and the stub writes that value into the
   * transaction reply.
   */
  public abstract ObjectWrapper getSession()
    throws RemoteException;

  public abstract void onSessionEnded(ObjectWrapper session, int error)
    throws RemoteException;

  public abstract void onSessionEnding(ObjectWrapper session)
    throws RemoteException;

  public abstract void onSessionResumeFailed(ObjectWrapper session, int error)
    throws RemoteException;

  public abstract void onSessionResumed(ObjectWrapper session, boolean wasSuspended)
    throws RemoteException;

  public abstract void onSessionResuming(ObjectWrapper session, String sessionId)
    throws RemoteException;

  public abstract void onSessionStartFailed(ObjectWrapper session, int error)
    throws RemoteException;

  public abstract void onSessionStarted(ObjectWrapper session, String sessionId)
    throws RemoteException;

  public abstract void onSessionStarting(ObjectWrapper session)
    throws RemoteException;

  public abstract void onSessionSuspended(ObjectWrapper session, int reason)
    throws RemoteException;
}
