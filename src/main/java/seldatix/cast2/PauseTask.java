/*
 * Remote task whose execute asks the client's API to pause, passing this task's callback so the
 * reply completes the task.
 */
package seldatix.cast2;

import seldatix.remote.MediaRequestException;

public final class PauseTask extends RemoteTask {
   public final MediaControlClient client;

   public PauseTask(MediaControlClient client) {
      super(client, false);
      this.client = client;
   }

   @Override
   public final void execute() throws MediaRequestException {
      MediaControlClient.getApiClient(client).pauseWithCallback(this.getCallback());
   }
}
