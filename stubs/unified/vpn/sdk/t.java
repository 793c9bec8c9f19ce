// Stand-in for the VPN SDK's IP request options (t): carries no data here.
package unified.vpn.sdk;

public class t {
}
