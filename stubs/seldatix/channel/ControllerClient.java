// Stand-in for the Cast SDK's device controller client: no device connects, its service is the
// controller proxy set on it.
package seldatix.channel;

import android.os.IInterface;

import seldatix.cast3.CastDeviceControllerProxy;
import seldatix.service.BaseServiceClient;

public class ControllerClient extends BaseServiceClient {
    /**
     * Set by hand; the SDK binds it.
     */
    public CastDeviceControllerProxy service;

    @Override
    public IInterface J() {
        return service;
    }
}
