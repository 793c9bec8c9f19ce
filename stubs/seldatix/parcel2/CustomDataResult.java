// Stand-in for the Cast SDK's media channel result: a status and the receiver's custom data.
package seldatix.parcel2;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

public class CustomDataResult implements RemoteMediaClient.RemoteResult {
    public final Status status;
    public final JSONObject customData;

    public CustomDataResult(Status status, JSONObject customData) {
        this.status = status;
        this.customData = customData;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public JSONObject getResultData() {
        return customData;
    }
}
