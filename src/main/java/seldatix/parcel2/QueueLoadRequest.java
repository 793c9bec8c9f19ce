/*
 * Request that loads a queue of items on the owner's session, with a start index, repeat mode,
 * start position and optional custom data. doRequest runs inside BaseRequest.doExecute and hands
 * all of these, with the shared RequestCallback, to the session's queueLoad.
 */
package seldatix.parcel2;

import org.json.JSONObject;

import seldatix.api.ApiClient;
import seldatix.cast3.SessionRequestArgs;

public final class QueueLoadRequest extends BaseRequest {
    public final long position;
    public final JSONObject customData;
    public final QueueItem[] items;
    public final int repeatMode;
    public final int startIndex;
    public final RemoteMediaClient castSession;

    public QueueLoadRequest(RemoteMediaClient session, ApiClient apiClient, QueueItem[] items, int startIndex,
                     int repeatMode, long position, JSONObject jsonObject) {
        super(session, apiClient);
        this.castSession = session;
        // The items array is stored by reference, so changes the caller makes later show up when
        // the request runs.
        this.items = items;
        this.startIndex = startIndex;
        this.repeatMode = repeatMode;
        this.position = position;
        this.customData = jsonObject;
    }

    @Override
    public final void doRequest(SessionRequestArgs arg1) {
        RemoteMediaClient.getSession(castSession).queueLoad(
                getResultCallback(),
                items,
                startIndex,
                repeatMode,
                position,
                customData);
    }
}
