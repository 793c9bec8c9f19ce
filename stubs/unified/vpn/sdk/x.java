// Stand-in for the VPN SDK's remote tracker callback (x).
package unified.vpn.sdk;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface x extends IInterface {
    void E1(Bundle data) throws RemoteException;
}
