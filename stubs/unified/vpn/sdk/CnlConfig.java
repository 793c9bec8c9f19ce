// Stand-in for the VPN SDK's CnlConfig: carries no data here.
package unified.vpn.sdk;

public class CnlConfig {
}
