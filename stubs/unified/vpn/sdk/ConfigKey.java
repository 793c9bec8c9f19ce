// Stand-in for the VPN SDK's ConfigKey: carries no data here.
package unified.vpn.sdk;

public class ConfigKey {
}
