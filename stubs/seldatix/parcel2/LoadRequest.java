// Stand-in for the Cast SDK's old media player request that loads one media item.
package seldatix.parcel2;

import com.google.android.gms.cast.MediaInfo;

import org.json.JSONObject;

import seldatix.api.ApiClient;
import seldatix.cast3.SessionRequestArgs;

public final class LoadRequest extends BaseRequest {
    public final RemoteMediaClient client;
    public final MediaInfo mediaInfo;
    public final boolean autoplay;
    public final long position;
    public final long[] trackIds;
    public final JSONObject customData;

    public LoadRequest(RemoteMediaClient client, ApiClient apiClient, MediaInfo mediaInfo, boolean autoplay, long position, long[] trackIds, JSONObject customData) {
        super(client, apiClient);
        this.client = client;
        this.mediaInfo = mediaInfo;
        this.autoplay = autoplay;
        this.position = position;
        this.trackIds = trackIds;
        this.customData = customData;
    }

    @Override
    public void doRequest(SessionRequestArgs arg) {
        RemoteMediaClient.getSession(client).load(getResultCallback(), mediaInfo, autoplay, position, trackIds, customData);
    }
}
