// Stand-in for the Cast SDK's payload of a completed request: the receiver's custom data.
package seldatix.castinternal;

import org.json.JSONObject;

public class CustomDataResponse {
    public final JSONObject customData;

    public CustomDataResponse(JSONObject customData) {
        this.customData = customData;
    }
}
