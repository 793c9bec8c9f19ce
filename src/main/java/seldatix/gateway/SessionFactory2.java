/*
 * Implements RotatorFactory by building a new SessionTagStore on each create call. Each store
 * combines the shared Gson, n2, ResourceReader and p3 instances with values taken from the given j
 * config.
 */
package seldatix.gateway;

import android.content.Context;

import com.google.gson.Gson;

import seldatix.annotation.NonNull;

import unified.vpn.sdk.a2;
import unified.vpn.sdk.f2;
import unified.vpn.sdk.j;
import unified.vpn.sdk.n2;
import unified.vpn.sdk.p3;

public class SessionFactory2 implements RotatorFactory {

    @NonNull
    public final Gson gson;

    @NonNull
    public final n2 vpnSdk;

    @NonNull
    public final a2 configRepository;

    @NonNull
    public final ResourceReader configStore;

    @NonNull
    public p3 remoteVpn;

    public SessionFactory2(@NonNull n2 vpnSdk,
                           @NonNull Gson gson,
                           @NonNull a2 configRepository,
                           @NonNull ResourceReader configStore,
                           @NonNull p3 remoteVpn) {
        this.vpnSdk = vpnSdk;
        this.gson = gson;
        this.configRepository = configRepository;
        this.configStore = configStore;
        this.remoteVpn = remoteVpn;
    }

    @NonNull
    @Override
    public TagStore create(@NonNull Context context, @NonNull j config) {
        // config.c() goes straight into the store, while config.b() is wrapped together with gson
        // and configRepository in a new f2 on each call.
        return new SessionTagStore(
                gson,
                config.c(),
                vpnSdk,
                new f2(gson, configRepository, config.b()),
                configStore,
                remoteVpn
        );
    }
}
