// Stand-in for the Cast SDK's queue previous request of the media client.
package seldatix.cast2;

import org.json.JSONObject;

public final class QueuePreviousItemTask extends RemoteTask {
    public final JSONObject data;

    public QueuePreviousItemTask(MediaControlClient client, JSONObject data) {
        super(client, false);
        this.data = data;
    }

    @Override
    public void execute() {
        MediaControlClient.getApiClient(session).queueJump(getCallback(), 0, -1, -1, data);
    }
}
