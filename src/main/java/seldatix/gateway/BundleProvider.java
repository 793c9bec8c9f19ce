/*
 * Abstract base that pairs a name, set at construction, with a Bundle each subclass builds in
 * toBundle.
 */
package seldatix.gateway;

import android.os.Bundle;

import seldatix.annotation.NonNull;

public abstract class BundleProvider {
    public @NonNull String name;

    public BundleProvider(@NonNull String name) {
        this.name = name;
    }

    public @NonNull String getName() {
        return name;
    }

    public abstract @NonNull Bundle toBundle();
}
