// Stand-in for the VPN SDK's connection object (y0): carries no data here.
package unified.vpn.sdk;

public class y0 {
}
