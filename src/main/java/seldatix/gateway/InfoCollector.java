/*
 * Base for collectors that add values from a Context into a Bundle. Subclasses implement collect,
 * and the helpers write a key only when the Bundle lacks it, so the first value stored under a
 * name is kept.
 */
package seldatix.gateway;

import android.content.Context;
import android.os.Bundle;

import seldatix.annotation.NonNull;

public abstract class InfoCollector {

    public static final Logger LOG = Logger.forTag("InfoCollector");

    public abstract void collect(@NonNull Context context, @NonNull Bundle bundle);

    public void putLongIfAbsent(@NonNull Bundle bundle,
                                @NonNull String name,
                                @NonNull long value) {
        // containsKey is true even for a key mapped to null, so such an entry is not replaced.
        if (!bundle.containsKey(name)) {
            bundle.putLong(name, value);
        }
    }

    public void putStringIfAbsent(@NonNull Bundle bundle,
                                  @NonNull String name,
                                  @NonNull String value) {
        if (!bundle.containsKey(name)) {
            bundle.putString(name, value);
        }
    }
}
