/*
 * Root checked exception for this layer; RequestException and NetworkException extend it, so
 * catching this type catches both.
 */
package seldatix.gateway;

/**
 * Base of the layer's own errors.
 */
public class GatewayException extends Exception {

    public GatewayException() {
    }

    public GatewayException(String message) {
        super(message);
    }

    public GatewayException(String message, Throwable cause) {
        super(message, cause);
    }
}
