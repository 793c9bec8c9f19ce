/*
 * Base class for local implementations of the cast session binder interface, together with a
 * factory that adapts a raw IBinder.
 */
package seldatix.cast;

import android.os.IBinder;
import android.os.IInterface;

import seldatix.internal.BaseBinderStub;

public abstract class CastSessionStub extends BaseBinderStub implements CastSession {

  /**
   * A null binder gives null, a same-process CastSession is returned as is, and anything else is
   * wrapped in a CastSessionProxy.
   */
  public static CastSession asCastSession(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface queryLocalInterface =
        binder.queryLocalInterface("com.google.android.gms.cast.framework.ICastSession");
    if (queryLocalInterface instanceof CastSession) {
      return (CastSession) queryLocalInterface;
    }
    return new CastSessionProxy(binder);
  }

  protected CastSessionStub() {
    super("com.google.android.gms.cast.framework.ICastSession");
  }
}
