// Stand-in for the Cast SDK's queue next request of the media client.
package seldatix.cast2;

import org.json.JSONObject;

public final class QueueNextItemTask extends RemoteTask {
    public final JSONObject data;

    public QueueNextItemTask(MediaControlClient client, JSONObject data) {
        super(client, false);
        this.data = data;
    }

    @Override
    public void execute() {
        MediaControlClient.getApiClient(session).queueJump(getCallback(), 0, 1, -1, data);
    }
}
