// Stand-in for the Cast SDK's old device connection: the listener it registers with the device
// controller, and its starting state.
package seldatix.parcel2;

import seldatix.cast3.CastDeviceControllerListener;

public class CastConnection {
    public static final int DEFAULT_STATE = 1;
    public final CastDeviceControllerListener listener;

    public CastConnection(CastDeviceControllerListener listener) {
        this.listener = listener;
    }
}
