// Stand-in for the Cast SDK's stop request of the media client.
package seldatix.cast2;

import org.json.JSONObject;

public final class StopWithDataTask extends RemoteTask {
    public StopWithDataTask(MediaControlClient client, JSONObject data) {
        super(client, false);
    }

    @Override
    public void execute() {
        // The custom data given to the constructor is dropped, so the stop goes out without it,
        // unlike the Cast SDK, which sends it along.
        MediaControlClient.getApiClient(session).stopWithCallback(getCallback());
    }
}
