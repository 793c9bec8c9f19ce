/*
 * Parses the exchange's message as JSON and, when it holds an array at application.sd.patches,
 * passes that array to request.applyPatches. A missing level ends handling quietly, and any error
 * from parsing or applying is caught and passed to logger.errorFrom instead of being rethrown.
 */
package seldatix.gateway;

import android.text.TextUtils;

import java.io.IOException;

import seldatix.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PatchConfigHandler implements ProtocolHandler2 {

    @NonNull
    public final Logger logger;

    public PatchConfigHandler(@NonNull Logger logger) {
        this.logger = logger;
    }

    @Override
    public void handle(@NonNull ProtocolRequest request, @NonNull HttpExchange httpExchange, @NonNull Credentials credentials) throws JSONException, IOException {
        String jsonPayload = httpExchange.message;
        // A null or empty message is skipped with nothing logged.
        if (!TextUtils.isEmpty(jsonPayload)) {
            try {
                JSONObject response = new JSONObject(jsonPayload);
                // optJSONObject returns null both when the key is absent and when its value is not
                // an object, so "application": "x" also ends handling here.
                JSONObject applicationParams = response.optJSONObject("application");
                if (applicationParams == null) {
                    return;
                }
                JSONObject sdParams = applicationParams.optJSONObject("sd");
                if (sdParams == null) {
                    return;
                }
                JSONArray patches = sdParams.optJSONArray("patches");
                if (patches == null) {
                    return;
                }
                request.applyPatches(patches);
            } catch (Throwable error) {
                logger.errorFrom(error);
            }
        }
    }
}
