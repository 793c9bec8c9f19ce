/*
 * Keeps TagItems in a LinkedHashMap keyed by service name, so the most recent put sits at the end,
 * and every method synchronizes on the store. The other constructor arguments are kept as public
 * fields.
 */
package seldatix.gateway;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import seldatix.annotation.NonNull;
import unified.vpn.sdk.f2;
import unified.vpn.sdk.n2;
import unified.vpn.sdk.p3;

/**
 * The tag store SessionFactory2 makes for one carrier: items by service name, the last one put
 * first in line.
 */
public class SessionTagStore implements TagStore {

    @NonNull
    public final Gson gson;
    @NonNull
    public final String carrierId;
    @NonNull
    public final n2 vpnSdk;
    @NonNull
    public final f2 settings;
    @NonNull
    public final ResourceReader configStore;
    @NonNull
    public final p3 remoteVpn;
    /**
     * The insertion order of this map is what getLast reads as recency.
     */
    public final Map<String, TagItem> items = new LinkedHashMap<>();

    public SessionTagStore(@NonNull Gson gson, @NonNull String carrierId, @NonNull n2 vpnSdk, @NonNull f2 settings,
                           @NonNull ResourceReader configStore, @NonNull p3 remoteVpn) {
        this.gson = gson;
        this.carrierId = carrierId;
        this.vpnSdk = vpnSdk;
        this.settings = settings;
        this.configStore = configStore;
        this.remoteVpn = remoteVpn;
    }

    /** The service name put last, or "". */
    @NonNull
    @Override
    public synchronized String getLast() {
        // LinkedHashMap gives no direct access to its last key, so the loop visits every key;
        // after the puts a, b, a the result is a.
        String last = "";
        for (String name : items.keySet()) {
            last = name;
        }
        return last;
    }

    @Override
    public synchronized void remove(@NonNull String s) {
        // Removing a name that is not present does nothing.
        items.remove(s);
    }

    @Override
    public synchronized void put(@NonNull String serviceName, @NonNull TagItem item) {
        // Removing first moves an existing key to the end, because LinkedHashMap.put on an
        // existing key keeps its old position. Putting a, then b, then a again gives the order b,
        // a.
        items.remove(serviceName);
        items.put(serviceName, item);
    }

    @Override
    public synchronized int size() {
        return items.size();
    }
}
