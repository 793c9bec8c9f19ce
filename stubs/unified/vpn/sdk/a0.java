// Stand-in for the VPN SDK's router (a0): a() gives the one instance.
package unified.vpn.sdk;

public class a0 {

    private static final a0 INSTANCE = new a0();

    public static a0 a() {
        return INSTANCE;
    }
}
