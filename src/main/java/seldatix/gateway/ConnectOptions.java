package seldatix.gateway;

/**
 * Options of one connect call.
 */
public class ConnectOptions {
}
