/*
 * Adds the current network type to a transport config when it is handled. The collaborators are
 * stored at construction, and each handle call writes networkInfo.a() into the request.
 */
package seldatix.gateway;

import android.content.Context;

import org.json.JSONException;

import java.io.File;

import seldatix.annotation.NonNull;
import unified.vpn.sdk.n0;

/**
 * Writes the type of the current network into the config.
 */
public class NetworkInfoEnricher implements ProtocolHandler2 {

    @NonNull
    public final Context context;
    @NonNull
    public final File cacheDir;
    @NonNull
    public final n0 networkInfo;
    @NonNull
    public final ResourceReader configStore;

    public NetworkInfoEnricher(@NonNull Context context, @NonNull File cacheDir, @NonNull n0 networkInfo, @NonNull ResourceReader configStore) {
        this.context = context;
        this.cacheDir = cacheDir;
        this.networkInfo = networkInfo;
        this.configStore = configStore;
    }

    @Override
    public void handle(@NonNull ProtocolRequest request, @NonNull HttpExchange exchange, @NonNull Credentials credentials) throws JSONException {
        // The backslash makes this a nested path, so the value is stored at json.network.type, and
        // the network object is created if it is missing.
        request.put("network\\type", networkInfo.a());
    }
}
