package seldatix.gateway;

/**
 * Handles an error on reconnect; created from the VPN config by class name.
 */
public interface ExceptionHandler {
}
