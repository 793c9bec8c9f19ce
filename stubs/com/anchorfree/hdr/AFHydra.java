// Stand-in for the Hydra native tunnel (AFHydra, libhydra.so): plain Java, opens no tunnel. NativeA
// marks it started, NativeCLC stopped; the other calls report an idle tunnel.
package com.anchorfree.hdr;

import java.util.Collections;
import java.util.List;

public final class AFHydra {

    /** 1 while started, 0 otherwise. */
    static volatile int state;

    public static boolean NativeA(HydraHeaderListener listener, String skey, boolean verify, boolean vpnMode,
                                  boolean resetRoute, String initialHosts, String ipv6) {
        state = 1;
        return true;
    }

    public static int NativeB() {
        return state;
    }

    public static int NativeCC() {
        return 0;
    }

    public static int NativeCCL(String host) {
        return 0;
    }

    public static int NativeCCR() {
        return 0;
    }

    public static int NativeCCS() {
        return 0;
    }

    public static List<HydraConnInfo> NativeCI(int invalidate) {
        return Collections.emptyList();
    }

    public static void NativeCLC() {
        state = 0;
    }

    public static String NativeCLG() {
        return "";
    }

    public static int NativeE() {
        return 0;
    }

    public static int NativeI() {
        return 0;
    }

    public static void NativeNW(int state) {
    }

    public static void NativeUpRu(String routes) {
    }

    public static String getVersion() {
        return "stand-in";
    }
}
