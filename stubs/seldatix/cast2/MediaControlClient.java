// Stand-in for the Cast SDK's RemoteMediaClient under the name its request tasks take (the client
// extends it): the statics reach the client's lock, media listeners and media channel.
package seldatix.cast2;

import org.json.JSONObject;

import java.util.List;

import seldatix.client.ApiClient;

public abstract class MediaControlClient implements seldatix.client.MediaClient {
    public static Object getLock(MediaControlClient client) {
        return RemoteMediaClient.lock((RemoteMediaClient) client);
    }

    public static List getMediaListeners(MediaControlClient client) {
        return RemoteMediaClient.mediaListeners((RemoteMediaClient) client);
    }

    public static ApiClient getApiClient(MediaControlClient client) {
        return RemoteMediaClient.requestQueue((RemoteMediaClient) client);
    }

    /**
     * The tasks' results name the receiver's custom data getJsonData.
     */
    public interface MediaResult extends RemoteMediaClient.MediaResult {
        JSONObject getJsonData();

        @Override
        default JSONObject getCustomData() {
            return getJsonData();
        }
    }
}
