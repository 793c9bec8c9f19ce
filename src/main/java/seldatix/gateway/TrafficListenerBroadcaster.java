/*
 * Fans one traffic update (tx, rx) out to a list of TrafficListener instances. It logs the update
 * first, then runs the delivery loop through Continuation.submit on the given executor. The list
 * is kept by reference, not copied, so later changes to it affect which listeners a future update
 * reaches.
 */
package seldatix.gateway;

import java.util.List;
import java.util.concurrent.Executor;

import seldatix.annotation.NonNull;
import seldatix.task.Continuation;

/**
 * Calls the listeners on the executor's thread
 */
public class TrafficListenerBroadcaster implements TrafficListener {

    @NonNull
    public final List<TrafficListener> listeners;

    @NonNull
    public final Logger logger;

    @NonNull
    public final Executor executor;

    public TrafficListenerBroadcaster(
            @NonNull List<TrafficListener> listeners,
            @NonNull Logger logger,
            @NonNull Executor executor) {
        this.listeners = listeners;
        this.logger = logger;
        this.executor = executor;
    }

    @Override
    public void onTraffic(long tx, long rx) {
        logger.debug("onTrafficUpdate tx: %d rx: %d", tx, rx);
        // The returned Continuation is discarded, so onTraffic neither waits for nor sees the
        // loop's outcome.
        Continuation.submit(() -> {
            for (TrafficListener listener : listeners) {
                // Each listener has its own try, so one that throws does not stop the rest from
                // getting the update.
                try {
                    listener.onTraffic(tx, rx);
                } catch (Throwable e) {
                    // Ignore
                }
            }
            return null;
        }, executor);
    }
}
