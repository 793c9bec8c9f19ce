// Stand-in for the Cast SDK's pause request of the media client.
package seldatix.cast2;

import org.json.JSONObject;

public final class PauseWithDataTask extends RemoteTask {
    public PauseWithDataTask(MediaControlClient client, JSONObject data) {
        super(client, false);
    }

    @Override
    public void execute() {
        // The custom data given to the constructor is dropped, so the pause goes out without it,
        // unlike the Cast SDK, which sends it along.
        MediaControlClient.getApiClient(session).pauseWithCallback(getCallback());
    }
}
