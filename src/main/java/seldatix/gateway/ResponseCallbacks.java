/*
 * Builds continuations that report a task's outcome to SDK callbacks, converting errors with
 * ErrorMapper.toSdkError.
 */
package seldatix.gateway;

import androidx.annotation.NonNull;
import seldatix.z7.i;

/** Continuations that forward a task's outcome to a callback. */
public final class ResponseCallbacks {

    @NonNull
    public static <T> i<T, T> callbackAdapter(@NonNull ResultCallback<T> callback) {
        return result -> {
            if (result.J()) {
                callback.onFailure(ErrorMapper.toSdkError(result.E()));
                // Rethrowing after notifying the callback keeps the continuation failed, so later
                // steps see the same error.
                throw result.E();
            }

            callback.onSuccess(result.F());

            return result.F();

        };
    }

    @NonNull
    public static <T> i<T, T> voidCallbackAdapter(@NonNull ServiceCallback callback) {
        return result -> {
            if (result.J()) {
                callback.onFailure(ErrorMapper.toSdkError(result.E()));
            } else {
                callback.onComplete();
            }
            // Both branches return null, so whatever follows receives no value even on success.
            return null;
        };
    }
}
