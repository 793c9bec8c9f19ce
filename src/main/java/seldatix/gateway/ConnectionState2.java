/*
 * Pairs a RouteMatcher with a list of InfoCollector items; the getters return the references
 * passed to the constructor, so the caller's list is shared rather than copied.
 */
package seldatix.gateway;

import java.util.List;

import seldatix.annotation.NonNull;

public class ConnectionState2 {
    @NonNull
    public final RouteMatcher state;

    @NonNull
    public final List<InfoCollector> items;

    public ConnectionState2(@NonNull RouteMatcher state, @NonNull List<InfoCollector> items) {
        this.state = state;
        this.items = items;
    }

    @NonNull
    public List<InfoCollector> getItems() {
        return items;
    }

    @NonNull
    public RouteMatcher getState() {
        return state;
    }
}
