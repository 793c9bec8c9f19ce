/*
 * Implements ProtocolHandler2 by setting two request entries from the given credentials; the HTTP
 * exchange argument is not read.
 */
package seldatix.gateway;

import java.io.IOException;

import seldatix.annotation.NonNull;

import org.json.JSONException;

/**
 * Writes the credentials' auth string and hash into the config.
 */
public class TransportConfigWriter implements ProtocolHandler2 {

    @Override
    public void handle(@NonNull ProtocolRequest request,
        @NonNull HttpExchange httpExchange,
        @NonNull Credentials credentials) throws JSONException, IOException {
        // Each doubled backslash in the literal is one character, so the key passed is
        // modules\tranceport\auth_string.
        request.put("modules\\tranceport\\auth_string",
            credentials.getAuthString());
        request.put("modules\\tranceport\\hash", credentials.getHash());
    }
}
