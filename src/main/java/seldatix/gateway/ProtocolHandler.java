/*
 * Builds a key string from credentials and options, and dispatches a request using the same
 * inputs.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;

import unified.vpn.sdk.w2;

public interface ProtocolHandler {

    String buildKey(@NonNull Credentials credentials, @NonNull w2 options);

    void dispatch(@NonNull ProtocolRequest request, @NonNull Credentials credentials, @NonNull w2 options);
}
