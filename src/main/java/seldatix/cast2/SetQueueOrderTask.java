/*
 * Remote task whose execute passes the stored item id array and JSON data to setQueueOrder on the
 * client's API, using this task's callback so the reply settles the task.
 */
package seldatix.cast2;

import org.json.JSONObject;

import seldatix.remote.MediaRequestException;

public final class SetQueueOrderTask extends RemoteTask {
   public final MediaControlClient client;
   public final int[] itemIds;
   public final JSONObject data;

   public SetQueueOrderTask(MediaControlClient client, int[] itemIds, JSONObject data) {
      super(client, false);
      this.client = client;
      this.itemIds = itemIds;
      this.data = data;
   }

   @Override
   public final void execute() throws MediaRequestException {
      MediaControlClient.getApiClient(client).setQueueOrder(this.getCallback(), this.itemIds, this.data);
   }
}
