package seldatix.gateway;

/**
 * Stores the current network.
 */
public interface NetworkStore {
}
