// Stand-in for the Cast SDK's MediaQueue of a RemoteMediaClient: keeps no item cache, so there is
// nothing to refresh or stop.
package seldatix.cast2;

public class ProgressThrottler {
    public final RemoteMediaClient client;

    public ProgressThrottler(RemoteMediaClient client, int cacheSize, int fetchSize) {
        this.client = client;
    }

    public void stop() {
    }

    public static void refresh(ProgressThrottler owner) {
    }
}
