package seldatix.gateway;

/**
 * Parameters of one connection.
 */
public class ConnectionParams {
}
