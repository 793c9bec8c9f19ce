// Stand-in for the Cast SDK's queue jump request of the media client: plays the item itemId.
package seldatix.cast2;

import org.json.JSONObject;

public final class QueueJumpTask extends RemoteTask {
    public final int itemId;
    public final long position;
    public final JSONObject data;

    public QueueJumpTask(MediaControlClient client, int itemId, long position, JSONObject data) {
        super(client, false);
        this.itemId = itemId;
        this.position = position;
        this.data = data;
    }

    @Override
    public void execute() {
        MediaControlClient.getApiClient(session).queueJump(getCallback(), itemId, 0, position, data);
    }
}
