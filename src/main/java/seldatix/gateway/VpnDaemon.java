/*
 * Contract for a daemon with an int id and methods to initialize it with a Context, start it
 * inside an Android Service with extras and options, and stop it.
 */
package seldatix.gateway;

import android.app.Service;
import android.content.Context;
import android.os.Bundle;

import seldatix.annotation.NonNull;

import unified.vpn.sdk.x;

public interface VpnDaemon {

    int getId();

    void initialize(@NonNull Context context);

    void start(
            @NonNull Service service,
            @NonNull Bundle extras,
            @NonNull x options
    );

    void stop();
}
