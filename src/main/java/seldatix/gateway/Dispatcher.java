/*
 * A one-method hand-off for deferred work; each implementation picks the thread it runs on.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;

/**
 * Runs posted work later, on its own thread.
 */
public interface Dispatcher {
    void post(@NonNull Runnable runnable);
}
