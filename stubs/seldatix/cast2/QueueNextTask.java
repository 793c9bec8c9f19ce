// Stand-in for the Cast SDK's queue item-id fetch of the media client: the receiver stand-in answers it with its status, which carries the whole queue.
package seldatix.cast2;

public final class QueueNextTask extends RemoteTask {
    public QueueNextTask(MediaControlClient client, boolean retryable) {
        super(client, retryable);
    }

    @Override
    public void execute() {
        MediaControlClient.getApiClient(session).requestStatus(getCallback());
    }
}
