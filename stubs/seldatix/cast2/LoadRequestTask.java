// Stand-in for the Cast SDK's load request of the media client.
package seldatix.cast2;

public final class LoadRequestTask extends RemoteTask {
    public final seldatix.parcel2.LoadRequestData request;

    public LoadRequestTask(MediaControlClient client, seldatix.parcel2.LoadRequestData request) {
        super(client, false);
        this.request = request;
    }

    @Override
    public void execute() {
        MediaControlClient.getApiClient(session).load(getCallback(), request.mediaInfo, request.autoplay, request.currentTime, request.customData);
    }
}
