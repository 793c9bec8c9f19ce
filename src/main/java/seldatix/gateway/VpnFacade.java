/*
 * Static shortcuts that reach r3.s().g.a: register passes a ServiceCallback to n1, and isRunning
 * returns the result of s0.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;

import unified.vpn.sdk.r3;

public class VpnFacade {

    public static void register(@NonNull ServiceCallback callback) {
        r3.s().g.a.n1(callback);
    }


    public static boolean isRunning() {
        return r3.s().g.a.s0();
    }
}
