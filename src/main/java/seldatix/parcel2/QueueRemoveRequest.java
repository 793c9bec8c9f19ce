/*
 * Request that removes one queue item by id. It completes at once when the item is not in the
 * current queue, and otherwise sends a one-id removal through the media channel using this
 * request's result callback.
 */
package seldatix.parcel2;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import seldatix.api.ApiClient;
import seldatix.channel.ChannelException;

public final class QueueRemoveRequest extends BaseRequest {
  public final RemoteMediaClient client;
  public final int itemId;
  public final JSONObject customData;

  public QueueRemoveRequest(RemoteMediaClient client1, ApiClient client2, int itemId, JSONObject customData) {
    super(client1, client2);
    this.client = client1;
    this.itemId = itemId;
    this.customData = customData;
  }

  @Override
  public final void doRequest(seldatix.cast3.SessionRequestArgs client) throws ChannelException {
    // Example: with queue ids 4, 8 and 15 and itemId 9, the lookup gives -1, so a Status(0) result
    // is set locally and no message is sent.
    if (RemoteMediaClient.indexOfItemId(this.client, this.itemId) == -1) {
      Status status = new Status(0);
      this.setResult(new StatusResult(this, status));
    } else {
      RemoteMediaClient.getSession(this.client).removeItems(this.getResultCallback(), new int[]{this.itemId}, this.customData);
    }

  }
}
