// Stand-in for the VPN SDK's remote message listener (u0).
package unified.vpn.sdk;

import android.os.IInterface;
import android.os.RemoteException;

public interface u0 extends IInterface {
    void R0(String message) throws RemoteException;
}
