package seldatix.gateway;

/**
 * Stores the current session.
 */
public interface SessionStore {
}
