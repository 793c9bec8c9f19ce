/*
 * VpnEngine whose answers all come from whether the active network is connected: getConfig reports
 * it on the calling thread, and openSession reports it later from the executor together with the
 * protocol it was given.
 */
package seldatix.gateway;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

import seldatix.annotation.NonNull;

/**
 * Probes the network on the executor and reports through ResultCallback.onResult.
 */
public class DefaultVpnEngine implements VpnEngine {

    @NonNull
    public final Context context;
    @NonNull
    public final ScheduledExecutorService executor;

    public DefaultVpnEngine(@NonNull Context context, @NonNull ScheduledExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both count as unavailable.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @NonNull
    @Override
    public ResultData getConfig() {
        // The first argument is empty here; openSession puts the protocol there.
        return new ResultData("", isNetworkAvailable());
    }

    @NonNull
    @Override
    public Cancellable openSession(@NonNull String vpnProtocol, @NonNull ResultCallback resultCallback) {
        // An exception thrown by the callback is kept in the Future and surfaces nowhere else.
        Future<?> future = executor.submit(() -> resultCallback.onResult(new ResultData(vpnProtocol, isNetworkAvailable())));
        return () -> future.cancel(true);
    }
}
