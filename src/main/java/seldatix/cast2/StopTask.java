/*
 * Remote task whose execute asks the client's API to stop, passing this task's callback so the
 * reply completes the task.
 */
package seldatix.cast2;

import seldatix.remote.MediaRequestException;

public final class StopTask extends RemoteTask {
   public final MediaControlClient client;

   public StopTask(MediaControlClient client) {
      super(client, false);
      this.client = client;
   }

   @Override
   public final void execute() throws MediaRequestException {
      MediaControlClient.getApiClient(client).stopWithCallback(this.getCallback());
   }
}
