/*
 * Builds a non-null Transport from a context, two kinds of socket protector and a config object.
 */
package seldatix.gateway;

import android.content.Context;

import seldatix.annotation.NonNull;

import unified.vpn.sdk.j1;

public interface TransportFactory {

    @NonNull
    Transport create(
            @NonNull Context context,
            @NonNull SocketProtector sdkConfig,
            @NonNull SocketProtector2 connectionParams,
            @NonNull SocketProtector2 serviceConfig,
            @NonNull j1 sdkConfig1);

}
