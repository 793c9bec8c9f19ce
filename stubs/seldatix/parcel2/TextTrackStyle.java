// Stand-in for the Cast SDK's TextTrackStyle.
package seldatix.parcel2;

import org.json.JSONException;
import org.json.JSONObject;

public class TextTrackStyle extends TextTrackSettings implements ControlOptions {
    @Override
    public JSONObject toJson() throws JSONException {
        // Writes only fontScale, unlike the SDK's full style.
        return new JSONObject().put("fontScale", fontScale);
    }
}
