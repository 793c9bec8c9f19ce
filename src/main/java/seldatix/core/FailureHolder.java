/*
 * Wraps a non-null Throwable, rejecting null with NullPointerException; FAILURE shares one whose
 * fillInStackTrace returns itself, so creating it records no stack trace.
 */
package seldatix.core;

import java.util.Objects;

public final class FailureHolder {
  public static final FailureHolder FAILURE =
      new FailureHolder(
          new Throwable("Failure occurred while trying to finish a future.") {
            @Override
            public final synchronized Throwable fillInStackTrace() {
              return this; // no stack trace
            }
          });
  public final Throwable cause;

  public FailureHolder(Throwable cause) {
    this.cause = Objects.requireNonNull(cause);
  }
}
