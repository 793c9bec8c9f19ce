// Stand-in for the Cast SDK's play request of the media client.
package seldatix.cast2;

import org.json.JSONObject;

public final class PlayTask extends RemoteTask {
    public final JSONObject data;

    public PlayTask(MediaControlClient client, JSONObject data) {
        super(client, false);
        this.data = data;
    }

    @Override
    public void execute() {
        MediaControlClient.getApiClient(session).play(getCallback(), data);
    }
}
