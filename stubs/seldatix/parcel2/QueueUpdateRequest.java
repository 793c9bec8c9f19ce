// Stand-in for the Cast SDK's old media player request that updates the queue: items, current index, repeat mode.
package seldatix.parcel2;

import org.json.JSONObject;

import seldatix.api.ApiClient;
import seldatix.cast3.SessionRequestArgs;
import seldatix.channel.ChannelException;

public final class QueueUpdateRequest extends BaseRequest {
    public final RemoteMediaClient client;
    public final QueueItem[] items;
    public final int startIndex;
    public final int repeatMode;
    public final long position;
    public final JSONObject customData;

    public QueueUpdateRequest(RemoteMediaClient client, ApiClient apiClient, QueueItem[] items, int startIndex, int repeatMode, long position, JSONObject customData) {
        super(client, apiClient);
        this.client = client;
        this.items = items;
        this.startIndex = startIndex;
        this.repeatMode = repeatMode;
        this.position = position;
        this.customData = customData;
    }

    @Override
    public void doRequest(SessionRequestArgs arg) throws ChannelException {
        RemoteMediaClient.getSession(client).updateQueue(getResultCallback(), 0, position, items, repeatMode, true, startIndex, customData);
    }
}
