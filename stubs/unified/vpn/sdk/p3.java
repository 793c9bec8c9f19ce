// Stand-in for the VPN SDK's remote service client (p3).
package unified.vpn.sdk;

import java.util.List;

import seldatix.gateway.ServerEntry;
import seldatix.task.Continuation;
import seldatix.z7.k;

public interface p3 {

    /** The current connection policy. */
    k<w2> r0();

    /** The servers to pick from. */
    Continuation<List<ServerEntry>> x0();
}
