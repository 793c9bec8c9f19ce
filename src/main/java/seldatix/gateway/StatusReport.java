package seldatix.gateway;

/**
 * The connection's status report.
 */
public class StatusReport {
}
