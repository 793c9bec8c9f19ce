/*
 * Adapts task outcomes to callbacks: each factory returns a Continuation that reports the task's
 * outcome to the given callback and then passes it on. The task's error is rethrown, so later
 * steps still see the failure.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;
import seldatix.bolts.Continuation;
import seldatix.util.AppContextHelper;

import unified.vpn.sdk.u3;

public class TaskCallbacks {

    @NonNull
    public static <T> Continuation<T, T> asSuccessTransformer(
            @NonNull ResultCallback<T> callback) {
        return task -> {
            try {
                if (task.J()) {
                    throw task.E();
                }
                final T result = task.F();
                // Unlike in asResultTransformer, the result first goes through
                // AppContextHelper.requireNonNull. Anything thrown there, or thrown by success
                // itself, reaches failure and is then rethrown.
                callback.success(AppContextHelper.requireNonNull(result));
                return result;
            } catch (Throwable t) {
                callback.failure(u3.cast(t));
                throw t;
            }
        };
    }

    @NonNull
    public static <T> Continuation<T, T> asCompletableTransformer(@NonNull ServiceCallback callback) {
        return task -> {
            if (task.J()) {
                callback.error(u3.cast(task.E()));
                throw task.E();
            }
            callback.complete();
            // Downstream continuations receive null here, not the task's value.
            return null;
        };
    }

    @NonNull
    public static <T> Continuation<T, T> asResultTransformer(@NonNull ResultCallback<T> callback) {
        return task -> {
            try {
                if (task.J()) {
                    throw task.E();
                }
                final T result = task.F();
                callback.success(result);
                return result;
            } catch (Throwable t) {
                callback.failure(u3.cast(t));
                throw t;
            }
        };
    }
}
