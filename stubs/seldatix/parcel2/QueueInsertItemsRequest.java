// Stand-in for the Cast SDK's old media player request that inserts items before another one (0: at the end).
package seldatix.parcel2;

import org.json.JSONObject;

import seldatix.api.ApiClient;
import seldatix.cast3.SessionRequestArgs;
import seldatix.channel.ChannelException;

public final class QueueInsertItemsRequest extends BaseRequest {
    public final RemoteMediaClient client;
    public final QueueItem[] items;
    public final int insertBeforeItemId;
    public final JSONObject customData;

    public QueueInsertItemsRequest(RemoteMediaClient client, ApiClient apiClient, QueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        super(client, apiClient);
        this.client = client;
        this.items = items;
        this.insertBeforeItemId = insertBeforeItemId;
        this.customData = customData;
    }

    @Override
    public void doRequest(SessionRequestArgs arg) throws ChannelException {
        RemoteMediaClient.getSession(client).insertItems(getResultCallback(), items, insertBeforeItemId, -1L, customData);
    }
}
