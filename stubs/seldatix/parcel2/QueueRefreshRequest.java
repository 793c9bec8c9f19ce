// Stand-in for the Cast SDK's old media player request that sends an empty queue update, answered with the status.
package seldatix.parcel2;

import org.json.JSONObject;

import seldatix.api.ApiClient;
import seldatix.cast3.SessionRequestArgs;
import seldatix.channel.ChannelException;

public final class QueueRefreshRequest extends BaseRequest {
    public final RemoteMediaClient client;
    public final JSONObject customData;

    public QueueRefreshRequest(RemoteMediaClient client, ApiClient apiClient, JSONObject customData) {
        super(client, apiClient);
        this.client = client;
        this.customData = customData;
    }

    @Override
    public void doRequest(SessionRequestArgs arg) throws ChannelException {
        RemoteMediaClient.getSession(client).updateQueue(getResultCallback(), 0, -1L, null, 0, false, -1, customData);
    }
}
