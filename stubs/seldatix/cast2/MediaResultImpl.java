// Stand-in for the Cast SDK's result of a failed media request: status, custom data and media error.
package seldatix.cast2;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

public final class MediaResultImpl implements MediaControlClient.MediaResult {
    public final Status status;
    public final JSONObject data;
    public final MediaError mediaError;

    public MediaResultImpl(Status status, JSONObject data, MediaError mediaError) {
        this.status = status;
        this.data = data;
        this.mediaError = mediaError;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public JSONObject getJsonData() {
        return data;
    }

    @Override
    public MediaError getMediaError() {
        return mediaError;
    }
}
