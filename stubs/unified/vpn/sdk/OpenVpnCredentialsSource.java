// Stand-in for the VPN SDK's OpenVPN credentials source: only named by class here.
package unified.vpn.sdk;

public class OpenVpnCredentialsSource {
}
