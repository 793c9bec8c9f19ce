// Stand-in for the VPN SDK's session settings (f2): options in memory.
package unified.vpn.sdk;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class f2 {

    public final Map<String, Object> options = new ConcurrentHashMap<>();

    public f2(Gson gson, a2 configRepository, String carrierId) {
    }

    /** Adds the options. */
    public void m(Map<String, Object> config) {
        options.putAll(config);
    }

    /** The traffic total; no traffic passes here. */
    public long k() {
        return 0L;
    }

    /** The option, or the default when it is not set. */
    public Object c(String name, Object defaultValue) {
        Object value = options.get(name);
        return value != null ? value : defaultValue;
    }
}
