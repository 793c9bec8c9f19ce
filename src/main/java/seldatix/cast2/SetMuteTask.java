/*
 * Remote task whose execute passes the stored mute flag and JSON data to the client's API setMuted
 * call, with this task's callback receiving the reply and setting the task's result.
 */
package seldatix.cast2;

import org.json.JSONObject;

import seldatix.remote.MediaRequestException;

public final class SetMuteTask extends RemoteTask {
   public final MediaControlClient client;
   public final boolean mute;
   public final JSONObject data;

   public SetMuteTask(MediaControlClient client, boolean mute, JSONObject data) {
      super(client, false);
      this.client = client;
      this.mute = mute;
      this.data = data;
   }

   @Override
   public final void execute() throws MediaRequestException {
      MediaControlClient.getApiClient(this.client).setMuted(this.getCallback(), this.mute, this.data);
   }
}
