// Stand-in for the VPN SDK's HostAddress: an IP with its domain.
package unified.vpn.sdk;

public class HostAddress {

    public final String ip;
    public final String domain;

    public HostAddress(String ip, String domain) {
        this.ip = ip;
        this.domain = domain;
    }
}
