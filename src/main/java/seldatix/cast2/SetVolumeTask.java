/*
 * Remote task whose execute sends the stored volume and JSON data through setVolume on the
 * client's API; the volume is not range-checked here, and the reply settles this task.
 */
package seldatix.cast2;

import org.json.JSONObject;

import seldatix.remote.MediaRequestException;

public final class SetVolumeTask extends RemoteTask {
   public final MediaControlClient client;
   public final double volume;
   public final JSONObject data;

   public SetVolumeTask(MediaControlClient client, double volume, JSONObject data) {
      super(client, false);
      this.client = client;
      this.volume = volume;
      this.data = data;
   }

   @Override
   public final void execute() throws MediaRequestException {
      MediaControlClient.getApiClient(client).setVolume(this.getCallback(), this.volume, this.data);
   }
}
