// Stand-in for the Cast SDK's queue repeat-mode request of the media client.
package seldatix.cast2;

import org.json.JSONObject;

public final class IpRoute extends RemoteTask {
    public final int repeatMode;
    public final JSONObject data;

    public IpRoute(MediaControlClient client, int repeatMode, JSONObject data) {
        super(client, false);
        this.repeatMode = repeatMode;
        this.data = data;
    }

    @Override
    public void execute() {
        MediaControlClient.getApiClient(session).setRepeatMode(getCallback(), repeatMode, data);
    }
}
