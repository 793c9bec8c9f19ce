package seldatix.gateway;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

import unified.vpn.sdk.ConfigKey;

/**
 * Cache for configs.
 */
public interface ConfigStore {
    /**
     * Return cached config.
     *
     * @return cached config or null.
     */
    @Nullable
    Credentials getConfig();

    /**
     * Saving loaded config.
     *
     * @param config that can be cached
     */
    void setConfig(@NonNull ConfigKey key, @NonNull Credentials config);

    /**
     * Drop all cached data.
     */
    void reset();

    /**
     * Retrieve a config by key. Return null if config is not found.
     */
    @Nullable Credentials findConfig(@NonNull ConfigKey key);

    /**
     * Remove config from store
     */
    void removeConfig(@NonNull ConfigKey key);
}
