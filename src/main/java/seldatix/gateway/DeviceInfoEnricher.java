/*
 * Protocol handler that adds Build.MANUFACTURER and Build.MODEL to each request under
 * backslash-separated keys, ignoring the exchange and credentials.
 */
package seldatix.gateway;

import android.os.Build;

import org.json.JSONException;

import seldatix.annotation.NonNull;

/**
 * Writes the device's manufacturer and model into the config.
 */
public class DeviceInfoEnricher implements ProtocolHandler2 {
    @Override
    public void handle(@NonNull ProtocolRequest request, @NonNull HttpExchange exchange, @NonNull Credentials credentials) throws JSONException {
        request.put("device\\manufacturer", Build.MANUFACTURER);
        request.put("device\\model", Build.MODEL);
    }
}
