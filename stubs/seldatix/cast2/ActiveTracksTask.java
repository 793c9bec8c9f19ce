// Stand-in for a media client request the Cast SDK makes for track selection by language: the receiver stand-in answers it with its status.
package seldatix.cast2;

public final class ActiveTracksTask extends RemoteTask {
    public ActiveTracksTask(MediaControlClient client, boolean retryable, String language, java.util.List tracks) {
        super(client, retryable);
    }

    @Override
    public void execute() {
        // The language and the tracks given to the constructor are dropped, so no track is
        // switched on or off.
        MediaControlClient.getApiClient(session).requestStatus(getCallback());
    }
}
