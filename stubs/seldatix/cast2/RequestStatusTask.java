// Stand-in for the Cast SDK's status request of the media client.
package seldatix.cast2;

public final class RequestStatusTask extends RemoteTask {
    public RequestStatusTask(MediaControlClient client) {
        super(client, false);
    }

    @Override
    public void execute() {
        MediaControlClient.getApiClient(session).requestStatus(getCallback());
    }
}
