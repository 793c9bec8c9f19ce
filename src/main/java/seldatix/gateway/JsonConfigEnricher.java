/*
 * Adds server-supplied settings to an outgoing ProtocolRequest by Base64-decoding the credentials'
 * VpnConfig data into a JSON object and copying its keys into the request. Nested objects are
 * merged key by key only where the request already holds an object under the same key.
 */
package seldatix.gateway;

import android.util.Base64;

import java.io.IOException;
import java.util.Iterator;

import seldatix.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonConfigEnricher implements ProtocolHandler2 {


    @Override
    public void handle(@NonNull ProtocolRequest data, @NonNull HttpExchange exchange, @NonNull Credentials credentials) throws JSONException, IOException {
        VpnConfig vpnServerParams = credentials.getVpnParams();

        // With no VPN params or no data there is nothing to add, so the request is left untouched.
        if (vpnServerParams == null) {
            return;
        }

        String customJson = vpnServerParams.data;
        if (customJson == null) {
            return;
        }


        byte[] decoded = Base64.decode(customJson, Base64.NO_CLOSE | Base64.NO_WRAP | Base64.NO_PADDING);
        // new String decodes the bytes with the platform default charset. A Base64 or JSON parse
        // failure escapes to the caller as an exception.
        JSONObject jsonObject = new JSONObject(new String(decoded));
        flattenJson(data, jsonObject, "");
    }

    public final void flattenJson(@NonNull ProtocolRequest out, @NonNull JSONObject jsonObject, @NonNull String prepend) throws JSONException {
        Iterator<String> keys = jsonObject.keys();
        StringBuilder jsonKeyBuilder = new StringBuilder(prepend);
        while (keys.hasNext()) {
            String key = keys.next();
            Object nextObject = jsonObject.get(key);
            // each key starts from the prefix again
            jsonKeyBuilder.setLength(prepend.length());
            jsonKeyBuilder.append(key);

            Object outObject = out.getValue(jsonKeyBuilder.toString());
            // make recursive call or else add to get object
            if (outObject == null ||
                    !(outObject instanceof JSONObject) ||
                    !(nextObject instanceof JSONObject)) {
                out.putValue(jsonKeyBuilder.toString(), nextObject);
            } else {
                // The nested prefix ends in a single backslash. For key "a" with value {"b":1},
                // where the request already holds an object at "a", the value 1 is written under
                // "a\b".
                String combinedKey = jsonKeyBuilder + "\\";
                flattenJson(out, (JSONObject) nextObject, combinedKey);
            }
        }

    }
}
