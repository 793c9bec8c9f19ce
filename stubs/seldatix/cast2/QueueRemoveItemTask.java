// Stand-in for the Cast SDK's queue remove request (one item) of the media client.
package seldatix.cast2;

import org.json.JSONObject;

public final class QueueRemoveItemTask extends RemoteTask {
    public final int itemId;
    public final JSONObject data;

    public QueueRemoveItemTask(MediaControlClient client, int itemId, JSONObject data) {
        super(client, false);
        this.itemId = itemId;
        this.data = data;
    }

    @Override
    public void execute() {
        MediaControlClient.getApiClient(session).queueRemove(getCallback(), new int[]{itemId}, data);
    }
}
