// Stand-in for the remote display local service's static calls under its minified name: h and A stop the served service.
package com.google.android.gms.cast;

public class d {
    public static void h() {
        CastRemoteDisplayLocalService.stopService();
    }

    public static void A(boolean selfStopped) {
        CastRemoteDisplayLocalService.stopService();
    }
}
