/*
 * Remote task whose execute calls queueUpdate on the client's API with this task's callback, no
 * item array, fixed arguments including true, and the stored JSON data.
 */
package seldatix.cast2;

import org.json.JSONObject;

import seldatix.remote.MediaRequestException;

public final class FetchStatusTask extends RemoteTask {
   public final MediaControlClient client;
   public final JSONObject data;

   public FetchStatusTask(MediaControlClient client, JSONObject data) {
      super(client, false);
      this.client = client;
      this.data = data;
   }

   @Override
   public final void execute() throws MediaRequestException {
      MediaControlClient.getApiClient(client).queueUpdate(this.getCallback(), 0, -1L, null, 0, true, null, this.data);
   }
}
