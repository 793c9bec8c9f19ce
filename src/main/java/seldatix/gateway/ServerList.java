package seldatix.gateway;

/**
 * The backend's server list.
 */
public class ServerList {
}
