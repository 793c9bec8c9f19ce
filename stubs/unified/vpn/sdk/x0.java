// Stand-in for the VPN SDK's remote state listener (x0).
package unified.vpn.sdk;

import android.os.IInterface;
import android.os.RemoteException;

import seldatix.gateway.StateParcel;

public interface x0 extends IInterface {

    void U0(VpnState state) throws RemoteException;

    /** An error, as a state. */
    void s7(StateParcel error) throws RemoteException;
}
