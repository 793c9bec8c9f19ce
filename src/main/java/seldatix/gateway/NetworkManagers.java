/*
 * Looks up three Android network system services on first request and caches each reference in a
 * field, so later calls return the same object. Each getter is synchronized on the instance, so
 * concurrent first calls result in one successful lookup. A null lookup result is not cached, and
 * the next call asks the system again.
 */
package seldatix.gateway;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

/**
 * Network system services.
 * <p>
 * Create next managers on-demand and cache object
 * reference inside this class. So each next call to
 * the manager will get it from the cache.
 */
public class NetworkManagers {
    @NonNull
    public final Context context;
    @Nullable
    public TelephonyManager telephonyManager;
    @Nullable
    public WifiManager wifiManager;
    @Nullable
    public ConnectivityManager connectivityManager;

    public NetworkManagers(@NonNull Context context) {
        this.context = context;
    }

    @Nullable
    public synchronized ConnectivityManager getConnectivityManager() {
        if (connectivityManager == null) {
            // Unlike the other two getters, this lookup uses the stored context itself rather than
            // its application context.
            connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        return connectivityManager;
    }


    @Nullable
    public synchronized TelephonyManager getTelephonyManager() {
        if (telephonyManager == null) {
            telephonyManager = (TelephonyManager) context.getApplicationContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        }
        return telephonyManager;
    }

    @Nullable
    public synchronized WifiManager getWifiManager() {
        if (wifiManager == null) {
            wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        }
        return wifiManager;
    }
}
