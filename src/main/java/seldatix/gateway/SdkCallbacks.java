/*
 * Groups the SDK services a transport calls back into, so that a transport depends on one object.
 */
package seldatix.gateway;

import java.util.Map;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

/**
 * What the SDK offers a transport: scheduling, state reports, config, traffic and options.
 */
public interface SdkCallbacks {

    @NonNull
    Cancelable schedule(@NonNull ScheduledTask task);

    void reportState(long code, @NonNull ServiceCallback callback);

    void updateConfig(@NonNull Map<String, Object> config);

    long getTrafficTotal();

    @Nullable
    Object getOption(@NonNull String name, @Nullable Object defaultValue);
}
