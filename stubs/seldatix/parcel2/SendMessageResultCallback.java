// Stand-in for the Cast SDK's send callback of the media channel: a message that could not be
// sent fails the request it carried.
package seldatix.parcel2;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public class SendMessageResultCallback implements ResultCallback<Status> {
    public final MessageSender sender;
    public final long requestId;

    public SendMessageResultCallback(MessageSender sender, long requestId) {
        this.sender = sender;
        this.requestId = requestId;
    }

    @Override
    public void onResult(Status status) {
        if (!status.isSuccess()) {
            RemoteMediaClient.getSession(sender.owner).failRequest(requestId, status.getStatusCode());
        }
    }
}
