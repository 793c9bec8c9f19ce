package seldatix.cast;

import seldatix.annotation.NonNull;

/**
 * Handler for {@link Session} events.
 */
public interface SessionEventListener<T extends Session> {

  /**
   * SessionListenerAdapter calls these only for sessions that are instances of T; other sessions
   * never reach the listener.
   */
  void onSessionStarted(@NonNull T session, int statusCode);

  void onSessionStartFailed(@NonNull T session, @NonNull String errorReason);

  void onSessionResumed(@NonNull T session, int architectureByteOrder);

  void onSessionEnding(@NonNull T session);

  void onSessionResumeFailed(@NonNull T session, @NonNull String streamId);

  void onSessionActiveChanged(@NonNull T session, boolean active);

  void onSessionSuspended(@NonNull T session, int errorCode);

  void onSessionEnded(@NonNull T session);

  void onSessionStopped(@NonNull T session, int statusCode);
}
