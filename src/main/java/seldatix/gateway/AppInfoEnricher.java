/*
 * Protocol handler that adds the app's package name and version name to each request, leaving the
 * exchange and credentials untouched.
 */
package seldatix.gateway;

import android.content.Context;
import android.content.pm.PackageManager;

import org.json.JSONException;

import seldatix.annotation.NonNull;

/**
 * Writes the app's package name and version name into the config.
 */
public class AppInfoEnricher implements ProtocolHandler2 {

    @NonNull
    public final Context context;

    public AppInfoEnricher(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void handle(@NonNull ProtocolRequest request, @NonNull HttpExchange exchange, @NonNull Credentials credentials) throws JSONException {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty version instead of failing the request.
            version = "";
        }
        // Each key holds one literal backslash between its parts.
        request.put("application\\package", context.getPackageName());
        request.put("application\\version", version);
    }
}
