/*
 * Chooses a NetworkSource by Android API level: LegacyNetworkMonitor on API 23 (M) and later,
 * NetworkMonitor on earlier versions.
 */
package seldatix.gateway;

import android.content.Context;
import android.os.Build;

import seldatix.annotation.NonNull;

public class NetworkMonitorFactory {
    @NonNull
    public static NetworkSource createNetworkMonitor(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new LegacyNetworkMonitor(context);
        } else {
            return new NetworkMonitor(context);
        }
    }
}
