// Stand-in for the Cast framework's ICastStateListener binder interface, which the session manager
// adds (transaction 4) and removes (5).
package seldatix.cast;

import android.os.IInterface;

public interface SessionStateListener extends IInterface {
}
