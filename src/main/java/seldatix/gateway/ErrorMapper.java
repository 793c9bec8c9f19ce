/*
 * Turns any Throwable into a u3: an Endpoint becomes a PartnerApiException built from its port,
 * name and host, a NetworkException goes through u3.network, and anything else goes through
 * u3.cast.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;

import unified.vpn.sdk.PartnerApiException;
import unified.vpn.sdk.u3;

public final class ErrorMapper {

    @NonNull
    public static u3 toSdkError(@NonNull Throwable ex) {
        if (ex instanceof Endpoint) {
            Endpoint endpoint = (Endpoint) ex;
            return new PartnerApiException(
                    endpoint.getPort(),
                    endpoint.getName(),
                    endpoint.getHost()
            );
        } else if (ex instanceof NetworkException) {
            return u3.network(ex);
        }
        return u3.cast(ex);
    }
}
