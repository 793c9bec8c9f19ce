// Stand-in for the VPN SDK's tracker API (j0).
package unified.vpn.sdk;

import android.os.Bundle;

import java.util.List;

import seldatix.gateway.TrackerEvent;

public interface j0 {

    /** The events waiting for the tracker. */
    List<TrackerEvent> i(String tracker);

    /** Takes an event collected for a tracker. */
    void k(String id, Bundle data, String name);

    /** An event was uploaded. */
    void e(String eventId);
}
