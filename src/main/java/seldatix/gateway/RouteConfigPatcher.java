/*
 * Turns the exchange's response headers into a routes object and stores it in the request under
 * the key "sd\routes". Each header name becomes a group whose sections array holds one entry per
 * header value. Each entry lists that value as its only ip and tags it "default".
 */
package seldatix.gateway;

import java.io.IOException;
import java.util.List;

import seldatix.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RouteConfigPatcher implements ProtocolHandler2 {

    @Override
    public void handle(@NonNull ProtocolRequest request, @NonNull HttpExchange httpExchange, @NonNull Credentials credentials)
            throws JSONException, IOException {
        // In Java source "sd\\routes" is sd, one backslash and routes.
        request.putObject("sd\\routes", buildRoutesJson(httpExchange));
    }

    @NonNull
    public final JSONObject buildRoutesJson(@NonNull HttpExchange httpExchange) throws JSONException {
        JSONObject services = new JSONObject();
        // Example: a header "g" with values ["a", "b"] gives
        // {"g":{"sections":[{"servers":[{"ips":["a"],"sni_tag":["default"]}]},{"servers":[{"ips":["b"],"sni_tag":["default"]}]}]}}.
        for (String groupName : httpExchange.responseHeaders.keySet()) {
            JSONObject sections = new JSONObject();
            JSONArray sectionsArray = new JSONArray();
            List<String> servers = httpExchange.responseHeaders.get(groupName);
            // A header with a null value list still gets a group, with an empty sections array.
            if (servers != null) {
                for (String server : servers) {
                    JSONArray serverArray = new JSONArray();
                    serverArray.put(server);
                    JSONObject tag = new JSONObject();
                    tag.put("ips", serverArray);
                    JSONArray sniTagsArray = new JSONArray();
                    sniTagsArray.put("default");
                    tag.put("sni_tag", sniTagsArray);
                    JSONArray tags = new JSONArray();
                    tags.put(tag);
                    JSONObject serversObject = new JSONObject();
                    serversObject.put("servers", tags);
                    sectionsArray.put(serversObject);
                }
            }
            sections.put("sections", sectionsArray);
            services.put(groupName, sections);
        }
        return services;
    }
}
