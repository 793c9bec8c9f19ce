// Stand-in for the VPN SDK's connection policy (w2).
package unified.vpn.sdk;

import java.util.List;

public interface w2 {

    /** The protocol. */
    m0 o();

    /** Rules for traffic inside the tunnel. */
    List<h3> q();

    /** Rules for traffic outside the tunnel. */
    List<h3> u();

    /** Whether the policy is final (no retry). */
    boolean B();
}
