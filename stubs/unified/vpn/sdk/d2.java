// Stand-in for the VPN SDK's scheduler and state reporter (d2).
package unified.vpn.sdk;

import seldatix.gateway.Cancelable;
import seldatix.gateway.ScheduledTask;
import seldatix.z7.k;

public interface d2 {

    Cancelable h(ScheduledTask task);

    /** Reports a state code; the task completes when it is sent. */
    k<Void> v(long code);
}
