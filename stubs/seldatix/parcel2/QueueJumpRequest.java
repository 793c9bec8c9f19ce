// Stand-in for the Cast SDK's old media player request that plays the queue item itemId from position.
package seldatix.parcel2;

import org.json.JSONObject;

import seldatix.api.ApiClient;
import seldatix.cast3.SessionRequestArgs;
import seldatix.channel.ChannelException;

public final class QueueJumpRequest extends BaseRequest {
    public final RemoteMediaClient client;
    public final int itemId;
    public final long position;
    public final JSONObject customData;

    public QueueJumpRequest(RemoteMediaClient client, ApiClient apiClient, int itemId, long position, JSONObject customData) {
        super(client, apiClient);
        this.client = client;
        this.itemId = itemId;
        this.position = position;
        this.customData = customData;
    }

    @Override
    public void doRequest(SessionRequestArgs arg) throws ChannelException {
        RemoteMediaClient.getSession(client).updateQueue(getResultCallback(), itemId, position, null, 0, false, -1, customData);
    }
}
