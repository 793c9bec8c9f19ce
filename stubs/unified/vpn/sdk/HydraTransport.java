// Stand-in for the VPN SDK's Hydra transport: opens no tunnel; it counts itself connected between
// connect and disconnect and tells its listeners (traffic 0/0 on connect, complete on disconnect).
package unified.vpn.sdk;

import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

import seldatix.gateway.ConfigSource;
import seldatix.gateway.ConnectOptions;
import seldatix.gateway.ConnectRequest;
import seldatix.gateway.SocketProtector;
import seldatix.gateway.SocketProtector2;
import seldatix.gateway.Transport;
import seldatix.gateway.TransportFactory;
import seldatix.gateway.TransportListener;

public class HydraTransport extends Transport {

    public volatile boolean connected;

    @Override
    public void connect(ConnectRequest connectRequest, ConnectOptions connectOptions) {
        connected = true;
        for (TransportListener listener : listeners) {
            listener.onTrafficUpdate(0, 0);
        }
    }

    @Override
    public void disconnect() {
        connected = false;
        for (TransportListener listener : listeners) {
            listener.onComplete();
        }
    }

    @Override
    public void disconnectFrom(ConnectRequest connectRequest) {
        disconnect();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void onStart(Bundle transportBundle) {
    }

    @Override
    public void onError(int transportState, Bundle transportBundle) {
    }

    @Override
    public void updateCredentials(String arg, String arg1) {
    }

    @Override
    public s getState() {
        return s.d();
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public int getTrafficStats(String action) {
        return 0;
    }

    @Override
    public int getTrafficLimit() {
        return 0;
    }

    @Override
    public String getTransportName() {
        return "hydra";
    }

    @Override
    public String getTransportId() {
        return "hydra";
    }

    @Override
    public List<ConfigSource> getServers() {
        return Collections.emptyList();
    }

    public static class Factory implements TransportFactory {
        @Override
        public Transport create(Context context, SocketProtector sdkConfig, SocketProtector2 connectionParams,
                                SocketProtector2 serviceConfig, j1 sdkConfig1) {
            return new HydraTransport();
        }
    }
}
