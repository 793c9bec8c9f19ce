/*
 * Callback for an operation that delivers either a value of type T or a u3 error; onSuccess and
 * onFailure forward by default to success and failure, while onResult takes a ResultData.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;
import unified.vpn.sdk.u3;

public interface ResultCallback<T> {
    void onResult(@NonNull ResultData result);

    void success(@NonNull T result);

    void failure(@NonNull u3 e);

    default void onSuccess(@NonNull T result) {
        success(result);
    }

    default void onFailure(@NonNull u3 e) {
        failure(e);
    }
}
