// Stand-in for the Cast SDK's old media player request that inserts one item, played from position unless that is -1.
package seldatix.parcel2;

import org.json.JSONObject;

import seldatix.api.ApiClient;
import seldatix.cast3.SessionRequestArgs;
import seldatix.channel.ChannelException;

public final class QueueInsertItemRequest extends BaseRequest {
    public final RemoteMediaClient client;
    public final QueueItem item;
    public final int insertBeforeItemId;
    public final long position;
    public final JSONObject customData;

    public QueueInsertItemRequest(RemoteMediaClient client, ApiClient apiClient, QueueItem item, int insertBeforeItemId, long position, JSONObject customData) {
        super(client, apiClient);
        this.client = client;
        this.item = item;
        this.insertBeforeItemId = insertBeforeItemId;
        this.position = position;
        this.customData = customData;
    }

    @Override
    public void doRequest(SessionRequestArgs arg) throws ChannelException {
        RemoteMediaClient.getSession(client).insertItems(getResultCallback(), new QueueItem[]{item}, insertBeforeItemId, position, customData);
    }
}
