// Stand-in for the Cast SDK's queue item-range fetch of the media client: the receiver stand-in answers it with its status, which carries the whole queue.
package seldatix.cast2;

public final class QueueMoveTask extends RemoteTask {
    public QueueMoveTask(MediaControlClient client, boolean retryable, int itemId, int nextCount, int previousCount) {
        super(client, retryable);
    }

    @Override
    public void execute() {
        // The item id and the next and previous counts are ignored.
        MediaControlClient.getApiClient(session).requestStatus(getCallback());
    }
}
