/*
 * Builds named SdkScope instances from the stored settings, each backed by its own new
 * single-thread executor; createDefaultSdk does the same with the name "sdk".
 */
package seldatix.gateway;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import seldatix.annotation.NonNull;

import unified.vpn.sdk.SdkScope;

public class SdkFactory {

    @NonNull
    public final Context context;

    @NonNull
    public final SdkSettings settings;

    public SdkFactory(@NonNull Context context, @NonNull SdkSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    @NonNull
    public SdkScope createDefaultSdk() {
        return createSdk("sdk");
    }

    @NonNull
    public SdkScope createSdk(@NonNull String name) {
        // Each call makes a fresh executor, so separate scopes never share a worker thread.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        return SdkScope.create(name, settings, executor);
    }
}
