/*
 * Remote task that sends its single stored entry through queueInsert, wrapped in a one-element
 * array, with the stored index, the stored position and the JSON data.
 */
package seldatix.cast2;

import org.json.JSONObject;

import seldatix.parcel2.MediaQueueEntry;
import seldatix.remote.MediaRequestException;

public final class QueueRemoveTask extends RemoteTask {
   public final MediaControlClient client;
   public final MediaQueueEntry item;
   public final int index;
   public final long position;
   public final JSONObject data;

   public QueueRemoveTask(MediaControlClient client, MediaQueueEntry item, int index, long position, JSONObject data) {
      super(client, false);
      this.client = client;
      this.item = item;
      this.index = index;
      this.position = position;
      this.data = data;
   }

   @Override
   public final void execute() throws MediaRequestException {
      // QueueInsertTask passes 0, -1 and -1L in these slots; this call passes 0, 0 and the stored
      // position.
      MediaControlClient.getApiClient(client).queueInsert(this.getCallback(), new MediaQueueEntry[]{this.item}, this.index, 0, 0, this.position, this.data);
   }
}
