/*
 * Typed callbacks for session lifecycle events: starting, started or start failed, resuming,
 * resumed or resume failed, suspended, ending and ended. The integer arguments carry reasons or
 * error codes, and the session arguments are annotated non-null.
 */
package seldatix.cast;

import seldatix.annotation.NonNull;

/**
 * Handler for {@link Session} events.
 */
public interface SessionEventListener<T extends Session> {

  void onSessionSuspended(@NonNull T session, int reason);

  void onSessionStarted(@NonNull T session, @NonNull String sessionId);

  void onSessionStartFailed(@NonNull T session, int error);

  void onSessionEnding(@NonNull T session);

  void onSessionResuming(@NonNull T session, @NonNull String sessionId);

  void onSessionResumed(@NonNull T session, boolean wasSuspended);

  void onSessionResumeFailed(@NonNull T session, int error);

  void onSessionStarting(@NonNull T session);

  void onSessionEnded(@NonNull T session, int error);
}
