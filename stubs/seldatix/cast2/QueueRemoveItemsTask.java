// Stand-in for the Cast SDK's queue item fetch of the media client: the receiver stand-in answers it with its status, which carries the whole queue.
package seldatix.cast2;

public final class QueueRemoveItemsTask extends RemoteTask {
    public QueueRemoveItemsTask(MediaControlClient client, boolean retryable, int[] itemIds) {
        super(client, retryable);
    }

    @Override
    public void execute() {
        // The item ids are ignored.
        MediaControlClient.getApiClient(session).requestStatus(getCallback());
    }
}
