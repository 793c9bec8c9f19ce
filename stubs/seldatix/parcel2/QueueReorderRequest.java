// Stand-in for the Cast SDK's old media player request that moves items before another one (0: to the end).
package seldatix.parcel2;

import org.json.JSONObject;

import seldatix.api.ApiClient;
import seldatix.cast3.SessionRequestArgs;
import seldatix.channel.ChannelException;

public final class QueueReorderRequest extends BaseRequest {
    public final RemoteMediaClient client;
    public final int[] itemIds;
    public final int insertBeforeItemId;
    public final JSONObject customData;

    public QueueReorderRequest(RemoteMediaClient client, ApiClient apiClient, int[] itemIds, int insertBeforeItemId, JSONObject customData) {
        super(client, apiClient);
        this.client = client;
        this.itemIds = itemIds;
        this.insertBeforeItemId = insertBeforeItemId;
        this.customData = customData;
    }

    @Override
    public void doRequest(SessionRequestArgs arg) throws ChannelException {
        RemoteMediaClient.getSession(client).reorderItems(getResultCallback(), itemIds, insertBeforeItemId, customData);
    }
}
