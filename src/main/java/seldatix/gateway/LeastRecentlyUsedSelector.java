/*
 * Orders a credentials' servers so that the one used longest ago comes first, then records the
 * current time for that first server so that the next resolve puts it last among used ones.
 * Servers never picked count as time 0 and sort ahead of every picked one.
 */
package seldatix.gateway;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import seldatix.annotation.NonNull;

/**
 * Selects the next server based on the last time it was used
 */
public class LeastRecentlyUsedSelector implements ServerResolver {

    /**
     * Maps each server address to the millisecond time it was last returned first; it persists
     * across resolve calls.
     */
    public final Map<String, Long> lastUsedTimes = new HashMap<>();

    @NonNull
    @Override
    public List<CredentialsServer> resolve(@NonNull Credentials credentials) {
        List<CredentialsServer> servers = new LinkedList<>(credentials.getServers());
        // The sort is stable, so servers with equal times, such as all unused ones at 0, keep
        // their order from the credentials. Example: with A=0, B=500 and C=200, the order is A, C,
        // B, and A is then stamped with the current time.
        Collections.sort(servers, this::compareByLastUsed);
        // An empty server list makes get(0) throw IndexOutOfBoundsException.
        CredentialsServer best = servers.get(0);
        lastUsedTimes.put(best.getAddress(), System.currentTimeMillis());
        return servers;
    }

    private int compareByLastUsed(CredentialsServer a, CredentialsServer b) {
        return Long.compare(lastUsedTime(a.getAddress()), lastUsedTime(b.getAddress()));
    }

    public final long lastUsedTime(@NonNull String address) {
        Long time = lastUsedTimes.get(address);
        return time == null ? 0 : time;
    }
}
