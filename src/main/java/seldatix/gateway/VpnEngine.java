/*
 * Engine contract that reports network availability, returns its configuration as ResultData, and
 * opens a session for a named protocol, reporting the outcome to a ResultCallback and returning a
 * Cancellable.
 */
package seldatix.gateway;

import android.annotation.SuppressLint;

import java.util.concurrent.TimeUnit;

import seldatix.annotation.NonNull;

public interface VpnEngine {

    long ONE_SECOND_MS = TimeUnit.SECONDS.toMillis(1);

    @SuppressLint("MissingPermission")
    boolean isNetworkAvailable();

    @NonNull
    ResultData getConfig();

    @NonNull
    Cancellable openSession(
            @NonNull String vpnProtocol,
            @NonNull ResultCallback resultCallback
    );
}
