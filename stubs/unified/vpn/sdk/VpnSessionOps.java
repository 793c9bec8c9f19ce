// Stand-in for the VPN SDK's session operations: the suspended result step has nothing to resume.
package unified.vpn.sdk;

import seldatix.async.Continuation;

public class VpnSessionOps {
    public static Object processResult(VpnSessionOps ops, boolean reachability, Exception error,
                                       Continuation<?> continuation, boolean isPcc, String method,
                                       Continuation<?> input) {
        return null;
    }
}
