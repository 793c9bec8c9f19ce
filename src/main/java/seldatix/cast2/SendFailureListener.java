/*
 * Failure listener for one sent message: it reports the message's request id and an error code to
 * the client's API through handleRequestFailure.
 */
package seldatix.cast2;

import seldatix.api.StatusException;
import seldatix.tasks.FailureListener;

public final class SendFailureListener implements FailureListener {
    public final MessageSender sender;
    public final long requestId;

    public SendFailureListener(MessageSender sender, long requestId) {
        this.sender = sender;
        this.requestId = requestId;
    }

    @Override
    public final void onFailure(Exception cause) {
        MessageSender sender = this.sender;
        long requestId = this.requestId;
        // A StatusException supplies its own status code; any other exception falls back to 13.
        int errorCode = 13;
        if (cause instanceof StatusException) {
            errorCode = ((StatusException)cause).getStatusCode();
        }

        MediaControlClient.getApiClient(sender.client).handleRequestFailure(requestId, errorCode);
    }
}
