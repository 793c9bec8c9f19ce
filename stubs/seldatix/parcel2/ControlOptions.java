// Stand-in for the Cast SDK's TextTrackStyle as the old media player sends it (TextTrackStyle
// implements it).
package seldatix.parcel2;

import org.json.JSONException;
import org.json.JSONObject;

public interface ControlOptions {
    JSONObject toJson() throws JSONException;
}
