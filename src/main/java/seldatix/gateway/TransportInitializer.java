/*
 * One-step setup hook that receives a context, optional connection parameters, a callback and
 * extra values.
 */
package seldatix.gateway;

import android.content.Context;
import android.os.Bundle;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

public interface TransportInitializer {

    void initialize(
            @NonNull Context context,
            @Nullable SocketProtector2 connectionParams,
            @NonNull ServiceCallback callback,
            @NonNull Bundle extras
    );

}
