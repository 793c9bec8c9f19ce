// Stand-in for the VPN SDK's config repository (a2): passed on only.
package unified.vpn.sdk;

public interface a2 {
}
