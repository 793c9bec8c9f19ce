// Stand-in for the Cast SDK's old media player request that appends items to the end of the queue.
package seldatix.parcel2;

import org.json.JSONObject;

import seldatix.api.ApiClient;
import seldatix.cast3.SessionRequestArgs;
import seldatix.channel.ChannelException;

public final class QueueAppendRequest extends BaseRequest {
    public final RemoteMediaClient client;
    public final QueueItem[] items;
    public final JSONObject customData;

    public QueueAppendRequest(RemoteMediaClient client, ApiClient apiClient, QueueItem[] items, JSONObject customData) {
        super(client, apiClient);
        this.client = client;
        this.items = items;
        this.customData = customData;
    }

    @Override
    public void doRequest(SessionRequestArgs arg) throws ChannelException {
        RemoteMediaClient.getSession(client).insertItems(getResultCallback(), items, 0, -1L, customData);
    }
}
