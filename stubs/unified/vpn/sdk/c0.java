// Stand-in for the VPN SDK's client checker (c0): passed on only.
package unified.vpn.sdk;

public interface c0 {
}
