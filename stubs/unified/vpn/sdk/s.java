// Stand-in for the VPN SDK's transport state (s).
package unified.vpn.sdk;

public class s {

    private static final s IDLE = new s();

    /** The state of a transport that is not started. */
    public static s d() {
        return IDLE;
    }
}
