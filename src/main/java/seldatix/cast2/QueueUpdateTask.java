/*
 * Remote task whose execute passes the stored item ids, target position and JSON data to
 * queueMoveItems with this task's callback; the reply settles this task's result.
 */
package seldatix.cast2;

import org.json.JSONObject;

import seldatix.remote.MediaRequestException;

public final class QueueUpdateTask extends RemoteTask {
    public final MediaControlClient client;
    public final int[] itemIds;
    /**
     * Passed through unchanged; no range check happens here.
     */
    public final int position;
    public final JSONObject data;

    public QueueUpdateTask(MediaControlClient client, int[] itemIds, int position, JSONObject data) {
        super(client, false);
        this.client = client;
        this.itemIds = itemIds;
        this.position = position;
        this.data = data;
    }

    @Override
    public final void execute() throws MediaRequestException {
        MediaControlClient.getApiClient(client).queueMoveItems(this.getCallback(), this.itemIds, this.position, this.data);
    }
}
