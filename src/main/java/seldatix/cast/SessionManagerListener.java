package seldatix.cast;

import android.os.IInterface;
import android.os.RemoteException;

import seldatix.fragment.IObjectWrapper;

/**
 * The stub dispatches to these methods; keep their argument order in line with its reads.
 */
public abstract interface SessionManagerListener extends IInterface
{
  /**
   * The stub writes the returned wrapper back as a strong interface for transaction code 1.
   */
  public abstract IObjectWrapper getSession()
    throws RemoteException;

  public abstract void onSessionEnded(IObjectWrapper session, int error)
    throws RemoteException;

  public abstract void onSessionEnding(IObjectWrapper session)
    throws RemoteException;

  public abstract void onSessionResumeFailed(IObjectWrapper session, int error)
    throws RemoteException;

  public abstract void onSessionResumed(IObjectWrapper session, boolean wasSuspended)
    throws RemoteException;

  public abstract void onSessionResuming(IObjectWrapper session, String sessionId)
    throws RemoteException;

  public abstract void onSessionStartFailed(IObjectWrapper session, int error)
    throws RemoteException;

  public abstract void onSessionStarted(IObjectWrapper session, String sessionId)
    throws RemoteException;

  public abstract void onSessionStarting(IObjectWrapper session)
    throws RemoteException;

  public abstract void onSessionSuspended(IObjectWrapper session, int reason)
    throws RemoteException;
}
