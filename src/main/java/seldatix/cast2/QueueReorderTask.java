/*
 * Remote task that sends the stored entries through queueUpdate with this task's callback and JSON
 * data.
 */
package seldatix.cast2;

import org.json.JSONObject;

import seldatix.parcel2.MediaQueueEntry;
import seldatix.remote.MediaRequestException;

public final class QueueReorderTask extends RemoteTask {
    public final MediaControlClient client;
    public final MediaQueueEntry[] items;
    public final JSONObject data;

    public QueueReorderTask(MediaControlClient client, MediaQueueEntry[] items, JSONObject data) {
        super(client, false);
        this.client = client;
        this.items = items;
        this.data = data;
    }

    @Override
    public final void execute() throws MediaRequestException {
        // Same call as FetchStatusTask except that the entry array is passed here and the sixth
        // argument is false rather than true.
        MediaControlClient.getApiClient(client).queueUpdate(this.getCallback(), 0, -1L, this.items, 0, false, null, this.data);
    }
}
