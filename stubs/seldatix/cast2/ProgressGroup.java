// Stand-in for the Cast SDK's progress timer of a RemoteMediaClient: while running it reports
// progress to its listeners every interval, on the main thread.
package seldatix.cast2;

import java.util.HashSet;
import java.util.Set;

public class ProgressGroup {
    public final RemoteMediaClient client;
    public final long interval;
    public final Set<RemoteMediaClient.ProgressListener> listeners = new HashSet<>();
    public boolean running;
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            RemoteMediaClient.onProgressSetChanged(client, listeners);
            RemoteMediaClient.mainHandler(client).postDelayed(this, interval);
        }
    };

    public ProgressGroup(RemoteMediaClient client, long interval) {
        this.client = client;
        this.interval = interval;
    }

    public static Set listeners(ProgressGroup group) {
        return group.listeners;
    }

    public void addListener(RemoteMediaClient.ProgressListener listener) {
        listeners.add(listener);
    }

    public void removeListener(RemoteMediaClient.ProgressListener listener) {
        listeners.remove(listener);
    }

    public boolean hasListeners() {
        return !listeners.isEmpty();
    }

    public long getInterval() {
        return interval;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        RemoteMediaClient.mainHandler(client).removeCallbacks(tick);
        RemoteMediaClient.mainHandler(client).postDelayed(tick, interval);
        running = true;
    }

    public void stop() {
        RemoteMediaClient.mainHandler(client).removeCallbacks(tick);
        running = false;
    }
}
