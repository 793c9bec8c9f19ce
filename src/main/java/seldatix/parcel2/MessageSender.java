/*
 * Message channel for a RemoteMediaClient. It issues request ids and sends messages through
 * CastApiHolder.castApi with whatever api client was last set, and it reports each send's outcome
 * to a SendMessageResultCallback tagged with the request id.
 */
package seldatix.parcel2;

import seldatix.annotation.Nullable2;
import seldatix.api.ApiClient;
import seldatix.castinternal.MessageChannel;

public final class MessageSender implements MessageChannel {
    public final RemoteMediaClient owner;
    public long requestId;
    @Nullable2
    public ApiClient apiClient;

    public MessageSender(RemoteMediaClient remoteMediaClient) {
        this.owner = remoteMediaClient;
        requestId = 0L;
    }

    public final void setApiClient(@Nullable2 ApiClient googleApiClient) {
        apiClient = googleApiClient;
    }

    @Override
    public final long nextRequestId() {
        // Ids start at 1, because the counter begins at 0 and is incremented before it is
        // returned.
        long requestId = this.requestId + 1;
        this.requestId = requestId;
        return requestId;
    }

    @Override
    public final void sendMessage(String namespace, String message, long _requestId, @Nullable2 String sessionId) {
        if (apiClient == null) throw new IllegalStateException("No GoogleApiClient available");
        CastApiHolder.castApi.sendMessage(apiClient, namespace, message)
                .setResultCallback(new SendMessageResultCallback(this, _requestId));
    }
}
