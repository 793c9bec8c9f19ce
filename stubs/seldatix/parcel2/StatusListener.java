// Stand-in for the Cast SDK's media channel listener of the old media player: passes each change
// the channel sees to the client's matching listener.
package seldatix.parcel2;

public class StatusListener {
    public final RemoteMediaClient client;

    public StatusListener(RemoteMediaClient client) {
        this.client = client;
    }

    public void onStatusUpdated() {
        RemoteMediaClient.notifyProgressListener(client);
    }

    public void onMetadataUpdated() {
        RemoteMediaClient.notifyMetadataListener(client);
    }

    public void onQueueStatusUpdated() {
        RemoteMediaClient.notifyQueueStatusListener(client);
    }

    public void onAdBreakStatusUpdated() {
        RemoteMediaClient.notifyAdBreakListener(client);
    }
}
