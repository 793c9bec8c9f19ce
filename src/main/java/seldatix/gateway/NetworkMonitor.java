/*
 * NetworkSource that keeps the last network reported by a ConnectivityManager callback. start
 * registers the NetworkTracker for networks with internet capability on cellular, Wi-Fi or
 * Ethernet transport. The tracker stores the network passed to onAvailable and clears it on
 * onLost, and getNetwork reads that stored value. Before start, or before the first onAvailable,
 * getNetwork returns null; release unregisters the same callback.
 */
package seldatix.gateway;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable2;

@SuppressLint("MissingPermission")
@TargetApi(21)
public class NetworkMonitor implements NetworkSource {

    @NonNull
    public final Context context;

    /**
     * One callback instance per monitor, so release unregisters exactly the object that start
     * registered.
     */
    public final NetworkTracker callback = new NetworkTracker();

    public NetworkMonitor(@NonNull Context context) {
        this.context = context;
    }

    @Override
    @Nullable2
    public Network getNetwork() {
        return callback.getNetwork();
    }

    @Override
    public void release() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            cm.unregisterNetworkCallback(callback);
        }
    }

    @Override
    public void start() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            // Adding several transport types matches a network that has any one of them, while the
            // internet capability is required in all cases.
            NetworkRequest request = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build();
            cm.registerNetworkCallback(request, callback);
        }
    }

    @TargetApi(21)
    public static class NetworkTracker extends ConnectivityManager.NetworkCallback {

        @Nullable2
        public Network network;
        @Nullable2
        public Network getNetwork() {
            return network;
        }

        @Override
        public void onAvailable(@Nullable2 Network network) {
            // Each newly available matching network replaces the previous one, so the field holds
            // the most recent.
            this.network = network;
        }

        @Override
        public void onLost(@Nullable2 Network network) {
            this.network = null;
        }
    }
}
