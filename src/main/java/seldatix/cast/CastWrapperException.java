/*
 * Checked exception that carries another exception as its cause.
 */
package seldatix.cast;

import seldatix.common.ExposedApi;

@ExposedApi
public final class CastWrapperException extends Exception {
  public CastWrapperException(Exception cause) {
    super(cause);
  }
}
