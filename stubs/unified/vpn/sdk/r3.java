// Stand-in for the VPN SDK's entry object (r3): s() gives it, g.a is the remote VPN.
package unified.vpn.sdk;

public final class r3 {

    private static final r3 INSTANCE = new r3();

    public final Vpn g = new Vpn();

    public static r3 s() {
        return INSTANCE;
    }

    public static final class Vpn {
        public final RemoteVpn a = RemoteVpn.INSTANCE;
    }
}
