package seldatix.gateway;

/**
 * The VPN service's socket protection.
 */
public interface VpnSocketProtector extends SocketProtector2 {
}
