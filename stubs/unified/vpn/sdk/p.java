// Stand-in for the VPN SDK's credentials request options (p): carries no data here.
package unified.vpn.sdk;

public class p {
}
