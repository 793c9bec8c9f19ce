/*
 * Remote task that inserts the stored entries into the remote queue: execute calls queueInsert
 * with this task's callback, the entries, the index, fixed arguments 0, -1 and -1L, and the JSON
 * data.
 */
package seldatix.cast2;

import org.json.JSONObject;

import seldatix.parcel2.MediaQueueEntry;
import seldatix.remote.MediaRequestException;

public final class QueueInsertTask extends RemoteTask {
   public final MediaControlClient client;
   public final MediaQueueEntry items[];
   public final int index;
   public final JSONObject data;

   public QueueInsertTask(MediaControlClient client, MediaQueueEntry[] items, int index, JSONObject data) {
      super(client, false);
      this.client = client;
      this.items = items;
      this.index = index;
      this.data = data;
   }

   @Override
   public final void execute() throws MediaRequestException {
      MediaControlClient.getApiClient(client).queueInsert(this.getCallback(), this.items, this.index, 0, -1, -1L, this.data);
   }
}
