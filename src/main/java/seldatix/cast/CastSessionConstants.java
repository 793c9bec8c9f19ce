/*
 * Public constants for the two session states, 0 for none and 1 for active, plus a state-change
 * callback that does nothing unless a subclass overrides it.
 */
package seldatix.cast;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import seldatix.annotation.NonNull;
import seldatix.api.PublicApi;
import seldatix.common.ExposedApi;
import seldatix.core.SessionInfo;

@PublicApi
@ExposedApi
public abstract class CastSessionConstants {
  @PublicApi
  public static final int SESSION_NONE = 0;
  @PublicApi
  public static final int SESSION_ACTIVE = 1;

  /**
   * With source retention the annotation is dropped at compile time, so reflection cannot see it.
   */
  @Retention(RetentionPolicy.SOURCE)
  @PublicApi
  public @interface SessionStatus {
  }

  @PublicApi
  public void onStateChanged(int state, @NonNull SessionInfo session) {
  }
}
