package seldatix.gateway;

import seldatix.annotation.NonNull;

/**
 * Internal interface for event publishing.
 */
public interface EventSource {

    /**
     * Provide access to event listener.
     *
     * @param dispatcher listener for events
     */
    void registerListener(@NonNull VpnSession dispatcher);

    /**
     * Stop listening of events
     */
    void unregisterListener();
}
