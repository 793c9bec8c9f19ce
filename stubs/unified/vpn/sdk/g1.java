// Stand-in for the VPN SDK's loaded config (g1): carries no data here.
package unified.vpn.sdk;

public class g1 {
}
