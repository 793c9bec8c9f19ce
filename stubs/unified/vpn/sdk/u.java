// Stand-in for the VPN SDK's profile options (u): carries no data here.
package unified.vpn.sdk;

public class u {
}
