/*
 * Remote task whose execute sends the stored JSON object through the client's API setCustomData
 * call with this task's callback, which sets the task's result on reply.
 */
package seldatix.cast2;

import org.json.JSONObject;

import seldatix.remote.MediaRequestException;

public final class SetCustomDataTask extends RemoteTask {
   public final MediaControlClient client;
   public final JSONObject data;

   public SetCustomDataTask(MediaControlClient client, JSONObject data) {
      super(client, false);
      this.client = client;
      this.data = data;
   }

   @Override
   public final void execute() throws MediaRequestException {
      MediaControlClient.getApiClient(client).setCustomData(this.getCallback(), this.data);
   }
}
