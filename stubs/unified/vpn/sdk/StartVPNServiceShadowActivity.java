// Stand-in for the VPN SDK's StartVPNServiceShadowActivity: starts and stops the remote VPN
// stand-in at once, without asking for the VPN permission.
package unified.vpn.sdk;

import android.content.Context;

import seldatix.tasks.Continuation;
import seldatix.tasks.VpnStartRequest;

public class StartVPNServiceShadowActivity {

    /** Completes when the VPN is connected, or fails with the start's error. */
    public static Continuation<Void> startVpnService(Context context, VpnStartRequest request) {
        return Continuation.call(() -> {
            RemoteVpn.INSTANCE.start(request);
            return null;
        });
    }

    public static void stopVpnService(Context context) {
        RemoteVpn.INSTANCE.stop();
    }
}
