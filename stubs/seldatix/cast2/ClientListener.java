// Stand-in for the Cast SDK's listener a RemoteMediaClient puts on its media channel: passes each
// status to the client's progress timers, media listeners and callbacks.
package seldatix.cast2;

import seldatix.client.ApiClient;

public final class ClientListener implements ApiClient.Listener {
    public final RemoteMediaClient client;

    public ClientListener(RemoteMediaClient client, Object unused) {
        this.client = client;
    }

    @Override
    public void onStatusUpdated() {
        RemoteMediaClient.startProgressTimers(client);
        for (Object listener : RemoteMediaClient.mediaListeners(client)) {
            ((RemoteMediaClient.MediaListener) listener).onMediaStatusChanged();
        }
        for (RemoteMediaClient.Callback2 callback : client.callbacks) {
            callback.onStatusUpdated();
        }
    }

    @Override
    public void onAdBreakStatusUpdated() {
        for (RemoteMediaClient.Callback2 callback : client.callbacks) {
            callback.onAdBreakStatusUpdated();
        }
    }
}
