/*
 * Creates a Session for a Context, using the given VpnSocketProtector and options.
 */
package seldatix.gateway;

import android.content.Context;

import seldatix.annotation.NonNull;

import unified.vpn.sdk.j1;

public interface SessionFactory {
    @NonNull
    Session create(
            @NonNull Context context,
            @NonNull VpnSocketProtector protector,
            @NonNull j1 options
    );
}
