/*
 * Gson-mapped list of VpnDaemon service keys, read from the JSON name daemons.
 */
package seldatix.gateway;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import seldatix.annotation.NonNull;
import seldatix.spec.ServiceKey;

public class DaemonConfig {

    @SerializedName("daemons")
    @NonNull
    private final List<ServiceKey<VpnDaemon>> daemons;

    public DaemonConfig(@NonNull List<ServiceKey<VpnDaemon>> daemons) {
        this.daemons = daemons;
    }

    @NonNull
    public List<ServiceKey<VpnDaemon>> getDaemons() {
        // Returns a read-only view, so callers cannot modify it, but later changes to the list
        // given to the constructor still show through.
        return Collections.unmodifiableList(daemons);
    }
}
