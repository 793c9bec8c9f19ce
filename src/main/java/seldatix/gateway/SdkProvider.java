/*
 * Builds one j1 lazily and keeps it in a static field, so every SdkProvider in the process gets
 * the first one created, even when it was built with a different context, storage or executor
 * factory. On Android Q (API 29) and above it builds l1, which also receives the
 * ScheduledExecutorService; below Q it builds k1 without it.
 */
package seldatix.gateway;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.ScheduledExecutorService;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

import unified.vpn.sdk.j1;
import unified.vpn.sdk.k1;
import unified.vpn.sdk.l1;

public class SdkProvider {

    @NonNull
    public final Context context;
    @NonNull
    public final ExecutorFactory config;
    /**
     * Static and nullable: null until the first getOrCreateSdk call, then never reset by this
     * class.
     */
    @Nullable
    public static j1 instance;
    @NonNull
    public final NetworkManagers storage;

    public SdkProvider(@NonNull Context context,
                       @NonNull NetworkManagers storage,
                       @NonNull ExecutorFactory config) {
        this.context = context;
        this.config = config;
        this.storage = storage;
    }

    @NonNull
    public synchronized j1 getOrCreateSdk(@NonNull ScheduledExecutorService uiHandler) {
        // The uiHandler matters only on the call that creates the instance; later calls return the
        // cached one and ignore the argument.
        if (instance == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                instance = new l1(
                        context,
                        storage,
                        uiHandler,
                        config
                );
            } else {
                instance = new k1(
                        context,
                        storage,
                        config
                );
            }
        }
        return instance;
    }
}
