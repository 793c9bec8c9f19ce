/*
 * Times how long it takes to resolve a host and probe whether it is reachable, returning
 * milliseconds or 30000 on any failure.
 */
package seldatix.gateway;

import java.net.InetAddress;

import androidx.annotation.NonNull;

public class LatencyCalculator {

    @NonNull
    public static final Logger LOG = Logger.forTag("LatencyCalculator");

    public long measureLatency(@NonNull String host) {
        try {
            long start = System.currentTimeMillis();
            // The start time is taken before the lookup, so DNS resolution time counts toward the
            // result.
            if (InetAddress.getByName(host).isReachable(30000)) {
                return System.currentTimeMillis() - start;
            }
        } catch (Throwable th) {
            LOG.errorFrom(th);
        }
        // An unreachable host and any thrown error both end here, reporting the full 30000 ms
        // probe timeout.
        return 30000;
    }
}
