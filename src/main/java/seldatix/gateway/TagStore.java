package seldatix.gateway;

import seldatix.annotation.NonNull;

/**
 * Declares a store of TagItem entries put by service name, with removal, size and last-entry
 * lookup.
 */
public interface TagStore {
    @NonNull
    String getLast();

    void remove(@NonNull String s);

    void put(@NonNull String serviceName, @NonNull TagItem item);

    int size();
}
