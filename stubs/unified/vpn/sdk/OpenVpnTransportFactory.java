// Stand-in for the VPN SDK's OpenVPN transport factory: only named by class here; there is no OpenVPN transport.
package unified.vpn.sdk;

public class OpenVpnTransportFactory {
}
