// Stand-in for the Cast SDK's old media player request that seeks the current media.
package seldatix.parcel2;

import org.json.JSONObject;

import seldatix.api.ApiClient;
import seldatix.cast3.SessionRequestArgs;
import seldatix.channel.ChannelException;

public final class SeekRequest extends BaseRequest {
    public final RemoteMediaClient client;
    public final long position;
    public final int resumeState;
    public final JSONObject customData;

    public SeekRequest(RemoteMediaClient client, ApiClient apiClient, long position, int resumeState, JSONObject customData) {
        super(client, apiClient);
        this.client = client;
        this.position = position;
        this.resumeState = resumeState;
        this.customData = customData;
    }

    @Override
    public void doRequest(SessionRequestArgs arg) throws ChannelException {
        RemoteMediaClient.getSession(client).seek(getResultCallback(), position, resumeState, customData);
    }
}
