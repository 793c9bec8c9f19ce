// Stand-in for the Cast SDK's old media player request that asks the receiver for its media status.
package seldatix.parcel2;

import org.json.JSONObject;

import seldatix.api.ApiClient;
import seldatix.cast3.SessionRequestArgs;

public final class StatusRequest extends BaseRequest {
    public final RemoteMediaClient client;
    public final JSONObject customData;

    public StatusRequest(RemoteMediaClient client, ApiClient apiClient, JSONObject customData) {
        super(client, apiClient);
        this.client = client;
        this.customData = customData;
    }

    @Override
    public void doRequest(SessionRequestArgs arg) {
        RemoteMediaClient.getSession(client).requestStatus(getResultCallback(), customData);
    }
}
