/*
 * Adds nothing to BaseProxy; the constructor only forwards the binder and the descriptor.
 */
package seldatix.binder;

import android.os.IBinder;

/** {@link BaseProxy} under the name the sign-in proxy imports. */
public class ProxyBase extends BaseProxy {

    public ProxyBase(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
