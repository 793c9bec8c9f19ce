// Stand-in for the Cast SDK's error payload of a media request: the receiver's custom data and media error.
package seldatix.remote;

import com.google.android.gms.cast.MediaError;

import org.json.JSONObject;

public class RequestResult {
    public final JSONObject data;
    public final MediaError mediaError;

    public RequestResult(JSONObject data, MediaError mediaError) {
        this.data = data;
        this.mediaError = mediaError;
    }
}
