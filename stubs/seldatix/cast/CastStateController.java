// Stand-in for the Cast framework's IDiscoveryManager binder interface, which ICastContext hands out.
package seldatix.cast;

import android.os.IInterface;

public interface CastStateController extends IInterface {
}
