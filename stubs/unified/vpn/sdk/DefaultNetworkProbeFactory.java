// Stand-in for the VPN SDK's DefaultNetworkProbeFactory: its probe session does nothing.
package unified.vpn.sdk;

import android.content.Context;

import seldatix.gateway.NetworkProbeFactory;
import seldatix.gateway.Session;
import seldatix.gateway.VpnSocketProtector;

public class DefaultNetworkProbeFactory implements NetworkProbeFactory {
    @Override
    public Session create(Context context, VpnSocketProtector protector, j1 options) {
        return new Session() {
        };
    }
}
