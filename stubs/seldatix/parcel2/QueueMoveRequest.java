// Stand-in for the Cast SDK's old media player request that moves one queue item to a new index.
package seldatix.parcel2;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import seldatix.api.ApiClient;
import seldatix.cast3.SessionRequestArgs;
import seldatix.channel.ChannelException;

public final class QueueMoveRequest extends BaseRequest {
    public final RemoteMediaClient client;
    public final int itemId;
    public final int newIndex;
    public final JSONObject customData;

    public QueueMoveRequest(RemoteMediaClient client, ApiClient apiClient, int itemId, int newIndex, JSONObject customData) {
        super(client, apiClient);
        this.client = client;
        this.itemId = itemId;
        this.newIndex = newIndex;
        this.customData = customData;
    }

    @Override
    public void doRequest(SessionRequestArgs arg) throws ChannelException {
        // As in QueueRemoveRequest, an id not in the current queue completes at once with status 0.
        if (RemoteMediaClient.indexOfItemId(client, itemId) == -1) {
            setResult(new StatusResult(this, new Status(0)));
        } else {
            RemoteMediaClient.getSession(client).moveItem(getResultCallback(), itemId, newIndex, customData);
        }
    }
}
