package seldatix.gateway;

import java.util.Map;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

/**
 * Helper for common function based on Map.
 */
public final class MapUtils {

    /**
     * Put function that skips null keys and values.
     *
     * @param map   to update
     * @param key   string for key. Nothing is put if null
     * @param value string for value. Nothing is put if null
     */
    public static void putIfNotNull(@NonNull Map<String, String> map,
                                    @Nullable String key,
                                    @Nullable String value) {
        // A null key or value leaves any existing entry for that key untouched rather than
        // removing it.
        if (key != null && value != null) {
            map.put(key, value);
        }
    }
}
