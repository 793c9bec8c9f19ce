package seldatix.gateway;

/**
 * Holds the connection state.
 */
public interface ConnectionStateHolder {
}
