package seldatix.gateway;

import java.util.HashMap;
import java.util.Map;

import seldatix.annotation.NonNull;

/**
 * Useful functions to handle HashMap<String, Integer>
 */
public class CounterMap {

    @NonNull
    public final Map<String, Integer> counts = new HashMap<>();

    /**
     * @return value of the key or 0
     */
    public int get(@NonNull String key) {
        // A key never incremented reads as 0.
        final Integer value = counts.get(key);
        if (value == null) {
            return 0;
        }
        return value;
    }

    /**
     * Reset all the counters
     */
    public void reset() {
        // Same effect as clear.
        counts.clear();
    }

    /**
     * Reset all the counters
     */
    public void clear() {
        counts.clear();
    }

    /**
     * Increment key of one point
     */
    public void increment(@NonNull String key) {
        // The first increment stores 1. At Integer.MAX_VALUE the next increment wraps to
        // Integer.MIN_VALUE.
        counts.put(key, get(key) + 1);
    }

}
