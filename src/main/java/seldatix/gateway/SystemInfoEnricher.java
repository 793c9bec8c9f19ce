/*
 * Adds the device's Android release string and numeric API level to a config under a system
 * object, which is created if it is absent.
 */
package seldatix.gateway;

import android.os.Build;

import org.json.JSONException;

import seldatix.annotation.NonNull;

/**
 * Writes the Android release and API level into the config.
 */
public class SystemInfoEnricher implements ProtocolHandler2 {
    @Override
    public void handle(@NonNull ProtocolRequest request, @NonNull HttpExchange exchange, @NonNull Credentials credentials) throws JSONException {
        request.put("system\\os_version", Build.VERSION.RELEASE);
        // SDK_INT goes in as an int, so readers get a JSON number, not text.
        request.put("system\\api_level", Build.VERSION.SDK_INT);
    }
}
