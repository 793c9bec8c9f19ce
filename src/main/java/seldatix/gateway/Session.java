package seldatix.gateway;

/**
 * A running network probe session.
 */
public interface Session {
}
