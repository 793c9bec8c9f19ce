/*
 * Contract around y0 values: createSession yields one through a Continuation, resolve takes a
 * Transformer from y0 to the given value's type, and register and unregister manage success and
 * cancel consumers.
 */
package seldatix.gateway;

import android.content.Context;

import seldatix.annotation.NonNull;
import seldatix.task.Continuation;

import unified.vpn.sdk.y0;

public interface ConnectionRegistry {

    <K> K resolve(@NonNull K stream, @NonNull Transformer<y0, K> consumer);

    @NonNull
    Continuation<y0> createSession(@NonNull Context context);

    /**
     * Registers callbacks
     */
    void register(@NonNull ValueConsumer<y0> onSuccess, @NonNull ValueConsumer<y0> onCancel);

    /**
     * Unregisters a callback
     */
    void unregister(@NonNull ValueConsumer<y0> onSuccess);
}
