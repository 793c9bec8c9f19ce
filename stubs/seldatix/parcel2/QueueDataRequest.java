// Stand-in for the Cast SDK's old media player request that asks the receiver for the item ids of its queue.
package seldatix.parcel2;

import seldatix.api.ApiClient;
import seldatix.cast3.SessionRequestArgs;
import seldatix.channel.ChannelException;

public final class QueueDataRequest extends BaseRequest {
    public final RemoteMediaClient client;

    public QueueDataRequest(RemoteMediaClient client, ApiClient apiClient) {
        super(client, apiClient);
        this.client = client;
    }

    @Override
    public void doRequest(SessionRequestArgs arg) throws ChannelException {
        RemoteMediaClient.getSession(client).requestQueueItemIds(getResultCallback());
    }
}
