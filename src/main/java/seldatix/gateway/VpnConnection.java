/*
 * Gathers what one connection attempt uses into one holder so it can be passed around as a unit:
 * session and network stores, SDK and remote VPN handles, parameters, stats source, state holder
 * and a scheduler. Every field is final and set once in the constructor, though the objects they
 * point to can still change.
 */
package seldatix.gateway;

import java.util.concurrent.ScheduledExecutorService;

import seldatix.annotation.NonNull;
import unified.vpn.sdk.RemoteVpn;
import unified.vpn.sdk.p3;

/**
 * One connection attempt with everything it needs.
 */
public class VpnConnection {

    @NonNull
    public final SessionStore sessionStore;
    @NonNull
    public final p3 vpnSdk;
    @NonNull
    public final RemoteVpn remoteVpn;
    @NonNull
    public final ConnectionParams params;
    @NonNull
    public final StatsSource statsSource;
    @NonNull
    public final ConnectionStateHolder connectionState;
    @NonNull
    public final NetworkStore networkStore;
    /**
     * A ScheduledExecutorService, so delayed or repeated work for the attempt can run on it;
     * nothing here shuts it down.
     */
    @NonNull
    public final ScheduledExecutorService scheduler;

    public VpnConnection(@NonNull SessionStore sessionStore,
                         @NonNull p3 vpnSdk,
                         @NonNull RemoteVpn remoteVpn,
                         @NonNull ConnectionParams params,
                         @NonNull StatsSource statsSource,
                         @NonNull ConnectionStateHolder connectionState,
                         @NonNull NetworkStore networkStore,
                         @NonNull ScheduledExecutorService scheduler) {
        this.sessionStore = sessionStore;
        this.vpnSdk = vpnSdk;
        this.remoteVpn = remoteVpn;
        this.params = params;
        this.statsSource = statsSource;
        this.connectionState = connectionState;
        this.networkStore = networkStore;
        this.scheduler = scheduler;
    }
}
