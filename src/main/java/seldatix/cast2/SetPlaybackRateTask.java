/*
 * Remote task whose execute passes the stored rate and JSON data to setPlaybackRate on the
 * client's API; the rate is sent as given, and the reply sets this task's result.
 */
package seldatix.cast2;

import org.json.JSONObject;

import seldatix.remote.MediaRequestException;

public final class SetPlaybackRateTask extends RemoteTask {
   public final MediaControlClient client;
   public final double rate;
   public final JSONObject data;

   public SetPlaybackRateTask(MediaControlClient client, double rate, JSONObject data) {
      super(client, false);
      this.client = client;
      this.rate = rate;
      this.data = data;
   }

   @Override
   public final void execute() throws MediaRequestException {
      MediaControlClient.getApiClient(client).setPlaybackRate(this.getCallback(), this.rate, this.data);
   }
}
