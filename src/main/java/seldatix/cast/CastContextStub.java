/*
 * Base class for local implementations of the cast context binder interface, together with a
 * factory that turns a raw IBinder into a CastContext.
 */
package seldatix.cast;

import android.os.IBinder;
import android.os.IInterface;

import seldatix.internal.BaseBinderStub;

public abstract class CastContextStub extends BaseBinderStub implements CastContext {

  /**
   * A null binder gives null. A CastContext attached in this process under the descriptor is
   * returned directly, and any other binder is wrapped in a new CastContextProxy.
   */
  public static CastContext asCastContext(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface queryLocalInterface = binder.queryLocalInterface(
        "com.google.android.gms.cast.framework.ICastContext");
    if (queryLocalInterface instanceof CastContext) {
      return (CastContext) queryLocalInterface;
    }
    return new CastContextProxy(binder);
  }

  protected CastContextStub() {
    super("com.google.android.gms.cast.framework.ICastContext");
  }
}
