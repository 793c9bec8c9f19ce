// Stand-in for the Cast SDK's MediaSeekOptions under the name the seek task takes.
package seldatix.parcel2;

import org.json.JSONObject;

public class SeekOptions {
    public long position;
    public int resumeState;
    public JSONObject customData;
}
