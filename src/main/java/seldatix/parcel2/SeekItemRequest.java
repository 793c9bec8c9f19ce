/*
 * Request that moves playback to a queue index by sending a queue update through the client's
 * media channel, using this request's result callback.
 */
package seldatix.parcel2;

import org.json.JSONObject;

import seldatix.api.ApiClient;
import seldatix.channel.ChannelException;

public final class SeekItemRequest extends BaseRequest {
  public final RemoteMediaClient client;
  public final int itemIndex;
  public final JSONObject customData;

  public SeekItemRequest(RemoteMediaClient client1, ApiClient client2, int itemIndex, JSONObject customData) {
    super(client1, client2);
    this.client = client1;
    this.itemIndex = itemIndex;
    this.customData = customData;
  }

  @Override
  public final void doRequest(seldatix.cast3.SessionRequestArgs client) throws ChannelException {
    RemoteMediaClient.getSession(this.client).updateQueue(this.getResultCallback(), 0, -1L, null, 0, false, this.itemIndex, this.customData);
  }
}
