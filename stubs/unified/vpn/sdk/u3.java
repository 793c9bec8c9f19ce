// Stand-in for the VPN SDK's base exception (u3).
package unified.vpn.sdk;

public class u3 extends Exception {

    public u3(String message, Throwable cause) {
        super(message, cause);
    }

    /** The throwable itself when it is a u3, else a u3 around it. */
    public static u3 cast(Throwable t) {
        return t instanceof u3 ? (u3) t : new u3(t.getMessage(), t);
    }

    /** A network failure. */
    public static u3 network(Throwable t) {
        return new u3("network: " + t.getMessage(), t);
    }
}
