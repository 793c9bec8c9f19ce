// Stand-in for the VPN SDK's InvalidTransportException: no transport for the server.
package unified.vpn.sdk;

public class InvalidTransportException extends VpnTransportException {
    public InvalidTransportException() {
        super("invalid transport");
    }
}
