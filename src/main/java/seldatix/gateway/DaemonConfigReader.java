/*
 * Builds the list of VPN daemons from a JSON resource. readDaemons loads the raw text stored under
 * DAEMONS_KEY through ResourceReader, parses it with Gson into a DaemonConfig, and asks the
 * DelegateFactory to create a VpnDaemon for each ServiceKey. The three collaborators come from the
 * constructor, and each call rereads and reparses the resource.
 */
package seldatix.gateway;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import seldatix.annotation.NonNull;
import seldatix.factory.DelegateFactory;
import seldatix.factory.ServiceException;
import seldatix.factory.ServiceKey;

public class DaemonConfigReader {

    @NonNull
    public static final String DAEMONS_KEY = "com.anchorfree.sdk.daemons";

    @NonNull
    public static final Logger LOG = Logger.forTag("DaemonConfigReader");

    @NonNull
    public final ResourceReader storage;
    @NonNull
    public final Gson gson;
    @NonNull
    public final DelegateFactory decoder;

    public DaemonConfigReader(@NonNull ResourceReader storage,
                              @NonNull Gson gson,
                              @NonNull DelegateFactory decoder) {
        this.storage = storage;
        this.gson = gson;
        this.decoder = decoder;
    }

    @NonNull
    public List<VpnDaemon> readDaemons() {
        String rawConfig = storage.readRawResourceByName(DAEMONS_KEY);
        // Gson returns null for null or empty input, and the null check below turns that into an
        // empty list.
        DaemonConfig config = gson.fromJson(rawConfig, DaemonConfig.class);

        List<VpnDaemon> daemons = new LinkedList<>();
        if (config != null) {
            for (ServiceKey<VpnDaemon> key : config.getDaemons()) {
                // Decode daemons from service descriptors
                try {
                    // A key that fails with ServiceException is logged and skipped, so one bad
                    // entry does not drop the others; the remaining daemons keep their configured
                    // order.
                    VpnDaemon daemon = decoder.create(key);
                    daemons.add(daemon);
                } catch (ServiceException e) {
                    LOG.errorFrom(e);
                }
            }
        }
        // Callers get a read-only view, so adding to or removing from it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(daemons);
    }
}
