/*
 * A callback type whose one method takes a ProtocolRequest, an HttpExchange and Credentials, and
 * may throw JSONException or IOException.
 */
package seldatix.gateway;

import java.io.IOException;

import seldatix.annotation.NonNull;

import org.json.JSONException;

public interface ProtocolHandler2 {

    void handle(@NonNull ProtocolRequest request,
                @NonNull HttpExchange exchange,
                @NonNull Credentials credentials) throws JSONException, IOException;
}
