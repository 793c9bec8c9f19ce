// Stand-in for the VPN SDK's session (m2).
package unified.vpn.sdk;

import seldatix.gateway.SessionResult;
import seldatix.z7.k;

public interface m2 {
    k<SessionResult> h();
}
