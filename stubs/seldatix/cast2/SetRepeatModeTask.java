// Stand-in for the Cast SDK's queue move-to-index request of the media client.
package seldatix.cast2;

import org.json.JSONObject;

public final class SetRepeatModeTask extends RemoteTask {
    public final int itemId;
    public final int newIndex;
    public final JSONObject data;

    public SetRepeatModeTask(MediaControlClient client, int itemId, int newIndex, JSONObject data) {
        super(client, false);
        this.itemId = itemId;
        this.newIndex = newIndex;
        this.data = data;
    }

    @Override
    public void execute() {
        MediaControlClient.getApiClient(session).queueMoveItemToIndex(getCallback(), itemId, newIndex, data);
    }
}
