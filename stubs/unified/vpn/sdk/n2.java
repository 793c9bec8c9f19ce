// Stand-in for the VPN SDK's URL statistics and token store (n2), in memory.
package unified.vpn.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import seldatix.gateway.RequestException;
import seldatix.tasks.Continuation;
import seldatix.z7.k;

public class n2 {

    public final Map<String, Long> failures = new ConcurrentHashMap<>();
    public final Map<String, Long> uses = new ConcurrentHashMap<>();
    public final Map<String, Long> successes = new ConcurrentHashMap<>();

    /** Last failure time of the url, 0 if none. */
    public long a(String url) {
        return get(failures, url);
    }

    /** Last use time of the url, 0 if none. */
    public long b(String url) {
        return get(uses, url);
    }

    /** Last success time of the url, 0 if none. */
    public long c(String url) {
        return get(successes, url);
    }

    public void d(String url, RequestException error) {
        failures.put(url, System.currentTimeMillis());
    }

    public void e(String url) {
        uses.put(url, System.currentTimeMillis());
    }

    public void f(String url) {
        successes.put(url, System.currentTimeMillis());
    }

    /** The stored token; none is stored here. */
    public k<String> E() {
        return Continuation.call(() -> null);
    }

    private static long get(Map<String, Long> map, String url) {
        Long time = map.get(url);
        return time == null ? 0L : time;
    }
}
