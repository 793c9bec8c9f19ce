// Stand-in for the Cast SDK's old media player request that sets the stream volume.
package seldatix.parcel2;

import org.json.JSONObject;

import seldatix.api.ApiClient;
import seldatix.cast3.SessionRequestArgs;
import seldatix.channel.ChannelException;

public final class VolumeRequest extends BaseRequest {
    public final RemoteMediaClient client;
    public final double volume;
    public final JSONObject customData;

    public VolumeRequest(RemoteMediaClient client, ApiClient apiClient, double volume, JSONObject customData) {
        super(client, apiClient);
        this.client = client;
        this.volume = volume;
        this.customData = customData;
    }

    @Override
    public void doRequest(SessionRequestArgs arg) throws ChannelException {
        RemoteMediaClient.getSession(client).setVolume(getResultCallback(), volume, customData);
    }
}
