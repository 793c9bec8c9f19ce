// Stand-in for the VPN SDK's remote event bundle listener (w0).
package unified.vpn.sdk;

import android.os.IInterface;
import android.os.RemoteException;

public interface w0 extends IInterface {
    void M7(android.os.Bundle bundle) throws RemoteException;
}
