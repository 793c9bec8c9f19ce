/*
 * Remote task whose execute passes the stored SeekOptions to the client's API seek call with this
 * task's callback, which later sets the task's result.
 */
package seldatix.cast2;

import seldatix.parcel2.SeekOptions;
import seldatix.remote.MediaRequestException;

public final class SeekTask extends RemoteTask {
   public final MediaControlClient client;
   public final SeekOptions position;

   public SeekTask(MediaControlClient client, SeekOptions position) {
      super(client, false);
      this.client = client;
      this.position = position;
   }

   @Override
   public final void execute() throws MediaRequestException {
      MediaControlClient.getApiClient(client).seek(this.getCallback(), this.position);
   }
}
