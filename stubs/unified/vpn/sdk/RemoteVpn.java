// Stand-in for the VPN SDK's remote VPN service: no tunnel opens. start() walks the states
// CONNECTING_VPN -> CONNECTED and stop() goes back to IDLE, telling the state listeners of
// `events` each time; registered callbacks hear when it is connected or failed.
package unified.vpn.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import seldatix.gateway.ConnectionState;
import seldatix.gateway.Logger;
import seldatix.gateway.ServiceCallback;
import seldatix.gateway.VpnEventBroadcaster;
import seldatix.tasks.VpnStartRequest;

public class RemoteVpn {

    public static final RemoteVpn INSTANCE = new RemoteVpn();

    public final ConnectionState state = new ConnectionState();
    public final VpnEventBroadcaster events = new VpnEventBroadcaster(Logger.forTag("RemoteVpn"), state);
    public final List<ServiceCallback> callbacks = new CopyOnWriteArrayList<>();

    /** Registers a callback for the outcome of the next starts. */
    public void n1(ServiceCallback callback) {
        callbacks.add(callback);
    }

    /** Whether the VPN is connected. */
    public boolean s0() {
        return state.isConnected();
    }

    /** Fails without the backend url of the request. */
    public void start(VpnStartRequest request) throws u3 {
        if (request.url.isEmpty()) {
            u3 error = new u3("no backend url", null);
            for (ServiceCallback callback : callbacks) {
                callback.error(error);
            }
            throw error;
        }
        setState(VpnState.CONNECTING_VPN);
        state.resetConfig();
        state.markConnectedTime();
        setState(VpnState.CONNECTED);
        for (ServiceCallback callback : callbacks) {
            callback.notifyConnected();
        }
    }

    public void stop() {
        state.clearConnectedTime();
        setState(VpnState.IDLE);
    }

    private void setState(VpnState vpnState) {
        state.setState(vpnState);
        events.broadcastState(vpnState);
    }
}
