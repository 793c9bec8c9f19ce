/*
 * NetworkSource that asks ConnectivityManager for the active network on each getNetwork call
 * instead of tracking callbacks, so start and release have nothing to set up or tear down.
 * getActiveNetwork needs API 23, which matches the TargetApi annotation.
 */
package seldatix.gateway;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable2;

@TargetApi(23)
public class LegacyNetworkMonitor implements NetworkSource {

    @NonNull
    public final ConnectivityManager connectivityManager;

    public LegacyNetworkMonitor(@NonNull Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    @Nullable2
    public Network getNetwork() {
        // Returns null when no network is active.
        return connectivityManager.getActiveNetwork();
    }

    @Override
    public void release() {
        // noop
    }

    @Override
    public void start() {
        // noop
    }
}
