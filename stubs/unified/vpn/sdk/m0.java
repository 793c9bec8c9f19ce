// Stand-in for the VPN SDK's protocol (m0): carries no data here.
package unified.vpn.sdk;

public class m0 {
}
