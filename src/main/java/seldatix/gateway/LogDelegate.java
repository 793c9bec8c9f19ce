package seldatix.gateway;

/**
 * A logger the SDK config names by class.
 */
public interface LogDelegate {
}
