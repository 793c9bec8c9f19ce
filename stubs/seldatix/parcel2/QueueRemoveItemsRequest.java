// Stand-in for the Cast SDK's old media player request that removes the items with the given ids.
package seldatix.parcel2;

import org.json.JSONObject;

import seldatix.api.ApiClient;
import seldatix.cast3.SessionRequestArgs;
import seldatix.channel.ChannelException;

public final class QueueRemoveItemsRequest extends BaseRequest {
    public final RemoteMediaClient client;
    public final int[] itemIds;
    public final JSONObject customData;

    public QueueRemoveItemsRequest(RemoteMediaClient client, ApiClient apiClient, int[] itemIds, JSONObject customData) {
        super(client, apiClient);
        this.client = client;
        this.itemIds = itemIds;
        this.customData = customData;
    }

    @Override
    public void doRequest(SessionRequestArgs arg) throws ChannelException {
        RemoteMediaClient.getSession(client).removeItems(getResultCallback(), itemIds, customData);
    }
}
