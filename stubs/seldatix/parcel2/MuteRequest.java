// Stand-in for the Cast SDK's old media player request that mutes or unmutes the stream.
package seldatix.parcel2;

import org.json.JSONObject;

import seldatix.api.ApiClient;
import seldatix.cast3.SessionRequestArgs;
import seldatix.channel.ChannelException;

public final class MuteRequest extends BaseRequest {
    public final RemoteMediaClient client;
    public final boolean muted;
    public final JSONObject customData;

    public MuteRequest(RemoteMediaClient client, ApiClient apiClient, boolean muted, JSONObject customData) {
        super(client, apiClient);
        this.client = client;
        this.muted = muted;
        this.customData = customData;
    }

    @Override
    public void doRequest(SessionRequestArgs arg) throws ChannelException {
        RemoteMediaClient.getSession(client).setMute(getResultCallback(), muted, customData);
    }
}
