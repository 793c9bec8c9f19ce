// Stand-in for the VPN SDK's remote traffic listener (v0).
package unified.vpn.sdk;

import android.os.IInterface;
import android.os.RemoteException;

public interface v0 extends IInterface {
    void i0(long rx, long tx) throws RemoteException;
}
