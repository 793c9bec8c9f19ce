// Stand-in for the Hydra native path-test module (Ptm): does nothing.
package com.anchorfree.hdr;

public final class Ptm {

    public static void NativeStartPtm(String srHost, String testHost) {
    }

    public static void NativeAbortPtm() {
    }
}
