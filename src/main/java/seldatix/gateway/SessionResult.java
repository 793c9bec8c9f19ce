package seldatix.gateway;

/**
 * The result of a session step.
 */
public class SessionResult {
}
