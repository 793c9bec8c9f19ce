/*
 * Wraps a transport-level IOException and reuses its message, so the error reads the same.
 */
package seldatix.gateway;

import java.io.IOException;

/**
 * A request failed in the network, before any answer came.
 */
public class NetworkException extends RequestException {
    public NetworkException(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
