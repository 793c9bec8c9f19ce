/*
 * A checked failure of one request, carrying a message and its cause.
 */
package seldatix.gateway;

/**
 * A request failed.
 */
public class RequestException extends GatewayException {
    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
