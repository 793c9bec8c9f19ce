/*
 * Holds the shared session, network, stats, state and scheduling dependencies, and hands the same
 * instances to each VpnConnection it creates. Each createConnection call builds a new connection
 * that differs from the others only in its ConnectionParams.
 */
package seldatix.gateway;

import java.util.concurrent.ScheduledExecutorService;

import seldatix.annotation.NonNull;

import unified.vpn.sdk.RemoteVpn;
import unified.vpn.sdk.p3;

public class ConnectionFactory {

    @NonNull
    public final ConnectionStateHolder connectionState;

    @NonNull
    public final ScheduledExecutorService scheduler;

    @NonNull
    public final SessionStore sessionStore;
    /**
     * Like vpnSdk, this field is not final, so it can be reassigned. A new value only affects
     * connections created afterwards, because each constructor call receives the reference current
     * at that moment.
     */
    public RemoteVpn remoteVpn;

    @NonNull
    public final NetworkStore networkStore;

    @NonNull
    public final StatsSource configStore;

    public p3 vpnSdk;

    public ConnectionFactory(@NonNull SessionStore sessionStore,
                             @NonNull RemoteVpn remoteVpn,
                             @NonNull p3 vpnSdk,
                             @NonNull NetworkStore networkStore,
                             @NonNull StatsSource configStore,
                             @NonNull ConnectionStateHolder connectionState,
                             @NonNull ScheduledExecutorService scheduler
    ) {
        this.sessionStore = sessionStore;
        this.remoteVpn = remoteVpn;
        this.vpnSdk = vpnSdk;
        this.networkStore = networkStore;
        this.configStore = configStore;
        this.connectionState = connectionState;
        this.scheduler = scheduler;
    }

    public VpnConnection createConnection(@NonNull ConnectionParams params) {
        // Nothing is cached: two calls with equal params give two separate connections.
        return new VpnConnection(sessionStore, vpnSdk, remoteVpn, params, configStore, connectionState, networkStore, scheduler);
    }
}
