// Stand-in for the Cast framework's UIController: holds the connected session's media client and
// passes its status updates and request sends on.
package seldatix.uicontrol;

import seldatix.cast2.RemoteMediaClient;
import seldatix.mediaclient.MediaClient;
import seldatix.session.ConnectedSession;

public abstract class MediaUiController {
    private RemoteMediaClient client;

    private final RemoteMediaClient.Callback2 callback = new RemoteMediaClient.Callback2() {
        @Override
        public void onStatusUpdated() {
            MediaUiController.this.onStatusUpdated();
        }

        @Override
        public void onSendingRemoteMediaRequest() {
            onRequestSending();
        }
    };

    public MediaClient getMediaClient() {
        return client;
    }

    public void onStatusUpdated() {
    }

    public void onRequestSending() {
    }

    public void onSessionConnected(ConnectedSession session) {
        client = session.getRemoteMediaClient();
        if (client != null) {
            client.addCallback(callback);
        }
    }

    public void onSessionEnded() {
        if (client != null) {
            client.removeCallback(callback);
        }
        client = null;
    }
}
