/*
 * Every callback follows the same steps. It unwraps the ObjectWrapper, casts the result to Session
 * and drops it unless targetClass accepts it. It then skips the call when no listener is set, and
 * otherwise casts to T and forwards the remaining argument unchanged. No state is kept between
 * calls, so callbacks may arrive in any order. getSession hands out the listener rather than a
 * session.
 */
package seldatix.cast;

import android.os.RemoteException;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import seldatix.fragment.ObjectWrapper;
import seldatix.fragment.ObjectWrappers;

/**
 * Receives binder session callbacks, unwraps the session and forwards to a typed
 * SessionEventListener; sessions of any other type are dropped silently. Each callback goes to
 * the listener method of its own name (they were crossed: starting went to ended, ...).
 */
public final class SessionListenerAdapter<T extends Session> extends SessionManagerListenerStub {

  /**
   * Filters and casts the sessions. Class.isInstance returns false for null, so a null unwrapped
   * session is also dropped.
   */
  public final Class<T> targetClass;
  /**
   * This Checker Framework marker lets the field hold a listener that may still be under
   * construction.
   */
  @NotOnlyInitialized
  public final SessionEventListener<T> listener;

  public SessionListenerAdapter(SessionEventListener<T> listener, Class<T> targetClass) {
    this.listener = listener;
    this.targetClass = targetClass;
  }

  @Override
  public final void onSessionSuspended(ObjectWrapper suspendedWrapper, int reason)
      throws RemoteException {
    // An unwrapped object that is not a Session fails on this cast before any filtering happens.
    Session session = (Session) ObjectWrappers.unwrap(suspendedWrapper);
    if (!targetClass.isInstance(session)) {
      return;
    }
    // With a null listener, matching events are consumed without any effect.
    if (listener != null) {
      listener.onSessionSuspended(targetClass.cast(session), reason);
    }
  }

  @Override
  public final void onSessionStarting(ObjectWrapper startingWrapper) throws RemoteException {
    Session session = (Session) ObjectWrappers.unwrap(startingWrapper);
    if (!targetClass.isInstance(session)) {
      return;
    }
    if (listener != null) {
      listener.onSessionStarting(targetClass.cast(session));
    }
  }

  @Override
  public final void onSessionStarted(ObjectWrapper startedWrapper, String errorReason)
      throws RemoteException {
    // The string argument is passed on as the listener's session id, whatever its parameter name.
    Session session = (Session) ObjectWrappers.unwrap(startedWrapper);
    if (!targetClass.isInstance(session)) {
      return;
    }
    if (listener != null) {
      listener.onSessionStarted(targetClass.cast(session), errorReason);
    }
  }

  @Override
  public final void onSessionStartFailed(ObjectWrapper failedWrapper, int error)
      throws RemoteException {
    Session session = (Session) ObjectWrappers.unwrap(failedWrapper);
    if (!targetClass.isInstance(session)) {
      return;
    }
    if (listener != null) {
      listener.onSessionStartFailed(targetClass.cast(session), error);
    }
  }

  @Override
  public final void onSessionEnding(ObjectWrapper endingWrapper) throws RemoteException {
    Session session = (Session) ObjectWrappers.unwrap(endingWrapper);
    if (!targetClass.isInstance(session)) {
      return;
    }
    if (listener != null) {
      listener.onSessionEnding(targetClass.cast(session));
    }
  }

  @Override
  public final void onSessionResuming(ObjectWrapper resumingWrapper, String streamId)
      throws RemoteException {
    // The string argument is forwarded as the listener's session id.
    Session session = (Session) ObjectWrappers.unwrap(resumingWrapper);
    if (!targetClass.isInstance(session)) {
      return;
    }
    if (listener != null) {
      listener.onSessionResuming(targetClass.cast(session), streamId);
    }
  }

  @Override
  public final void onSessionResumed(ObjectWrapper resumedWrapper, boolean wasSuspended)
      throws RemoteException {
    Session session = (Session) ObjectWrappers.unwrap(resumedWrapper);
    if (!targetClass.isInstance(session)) {
      return;
    }
    if (listener != null) {
      listener.onSessionResumed(targetClass.cast(session), wasSuspended);
    }
  }

  @Override
  public final void onSessionResumeFailed(ObjectWrapper resumeFailedWrapper, int error)
      throws RemoteException {
    Session session = (Session) ObjectWrappers.unwrap(resumeFailedWrapper);
    if (!targetClass.isInstance(session)) {
      return;
    }
    if (listener != null) {
      listener.onSessionResumeFailed(targetClass.cast(session), error);
    }
  }

  @Override
  public final void onSessionEnded(ObjectWrapper endedWrapper, int error) throws RemoteException {
    Session session = (Session) ObjectWrappers.unwrap(endedWrapper);
    if (!targetClass.isInstance(session)) {
      return;
    }
    if (listener != null) {
      listener.onSessionEnded(targetClass.cast(session), error);
    }
  }

  @Override
  public final ObjectWrapper getSession() {
    // Wraps the listener itself for the binder caller.
    return ObjectWrappers.wrap(listener);
  }
}
