/*
 * Thin wrapper that keeps a context and passes start and stop requests to static methods of
 * StartVPNServiceShadowActivity; startVpn returns that call's task unchanged, while stopVpn
 * returns nothing to wait on.
 */
package seldatix.gateway;

import android.content.Context;

import seldatix.annotation.NonNull;
import seldatix.tasks.Continuation;
import seldatix.tasks.VpnStartRequest;

import unified.vpn.sdk.StartVPNServiceShadowActivity;

public class VpnStarter {

    @NonNull
    public final Context context;

    public VpnStarter(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public Continuation<Void> startVpn(@NonNull VpnStartRequest request) {
        return StartVPNServiceShadowActivity.startVpnService(context, request);
    }

    public void stopVpn() {
        StartVPNServiceShadowActivity.stopVpnService(context);
    }
}
