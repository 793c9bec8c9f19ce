/*
 * Remote task whose execute passes the stored TextTrackSettings to setTextTracks on the client's
 * API, with this task's callback setting the task's result once the reply arrives.
 */
package seldatix.cast2;

import seldatix.parcel2.TextTrackSettings;
import seldatix.remote.MediaRequestException;

public final class SetTextTrackTask extends RemoteTask {
   public final MediaControlClient client;
   public final TextTrackSettings tracks;

   public SetTextTrackTask(MediaControlClient client, TextTrackSettings tracks) {
      super(client, false);
      this.client = client;
      this.tracks = tracks;
   }

   @Override
   public final void execute() throws MediaRequestException {
      MediaControlClient.getApiClient(client).setTextTracks(this.getCallback(), this.tracks);
   }
}
