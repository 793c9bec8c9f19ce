/*
 * An immutable pair of strings. The constructor stores both without checking them, so the
 * annotations are the only guard.
 */
package seldatix.tasks;

import seldatix.annotation.NonNull;

/**
 * What a VPN start needs: the backend url and the carrier id.
 */
public class VpnStartRequest {

    @NonNull
    public final String url;
    @NonNull
    public final String id;

    public VpnStartRequest(@NonNull String url, @NonNull String id) {
        this.url = url;
        this.id = id;
    }
}
