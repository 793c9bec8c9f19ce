/*
 * Remote task that loads a queue: execute passes the stored entries, start index, repeat mode,
 * start position and JSON data to queueLoad together with this task's callback, so the reply
 * completes this task.
 */
package seldatix.cast2;

import org.json.JSONObject;

import seldatix.parcel2.MediaQueueEntry;

public final class LoadMediaTask extends RemoteTask {
   public final MediaControlClient client;
   public final MediaQueueEntry items[];
   public final int startIndex;
   public final int repeatMode;
   public final long position;
   public final JSONObject data;

   public LoadMediaTask(MediaControlClient client, MediaQueueEntry[] items, int startIndex, int repeatMode, long position, JSONObject data) {
      super(client, false);
      this.client = client;
      this.items = items;
      this.startIndex = startIndex;
      this.repeatMode = repeatMode;
      this.position = position;
      this.data = data;
   }

   /**
    * Called from RemoteTask.run while the session lock is held.
    */
   @Override
   public final void execute() {
      MediaControlClient.getApiClient(client).queueLoad(this.getCallback(), this.items, this.startIndex, this.repeatMode, this.position, this.data);
   }
}
