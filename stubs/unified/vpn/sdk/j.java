// Stand-in for the VPN SDK's rotator config (j).
package unified.vpn.sdk;

public interface j {

    /** The settings name. */
    String b();

    /** The carrier id. */
    String c();
}
