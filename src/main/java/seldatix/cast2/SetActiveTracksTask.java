/*
 * Remote task whose execute passes the stored track id array to the client's API setActiveTracks
 * call with this task's callback, which later settles the task.
 */
package seldatix.cast2;

import seldatix.remote.MediaRequestException;

public final class SetActiveTracksTask extends RemoteTask {
   public final MediaControlClient client;
   public final long[] trackIds;

   public SetActiveTracksTask(MediaControlClient client, long[] trackIds) {
      super(client, false);
      this.client = client;
      this.trackIds = trackIds;
   }

   @Override
   public final void execute() throws MediaRequestException {
      MediaControlClient.getApiClient(client).setActiveTracks(this.getCallback(), this.trackIds);
   }
}
