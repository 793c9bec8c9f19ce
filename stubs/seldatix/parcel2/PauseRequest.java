// Stand-in for the Cast SDK's old media player request that pauses the current media.
package seldatix.parcel2;

import org.json.JSONObject;

import seldatix.api.ApiClient;
import seldatix.cast3.SessionRequestArgs;
import seldatix.channel.ChannelException;

public final class PauseRequest extends BaseRequest {
    public final RemoteMediaClient client;
    public final JSONObject customData;

    public PauseRequest(RemoteMediaClient client, ApiClient apiClient, JSONObject customData) {
        super(client, apiClient);
        this.client = client;
        this.customData = customData;
    }

    @Override
    public void doRequest(SessionRequestArgs arg) throws ChannelException {
        RemoteMediaClient.getSession(client).pause(getResultCallback(), customData);
    }
}
