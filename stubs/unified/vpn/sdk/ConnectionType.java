// Stand-in for the VPN SDK's ConnectionType: no constants are used here.
package unified.vpn.sdk;

public enum ConnectionType {
}
