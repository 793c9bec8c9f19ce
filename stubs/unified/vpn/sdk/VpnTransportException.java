// Stand-in for the VPN SDK's VpnTransportException.
package unified.vpn.sdk;

public class VpnTransportException extends u3 {
    public VpnTransportException(String message) {
        super(message, null);
    }
}
