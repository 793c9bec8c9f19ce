/*
 * Creates a ProtocolHandler bound to the given Android Context.
 */
package seldatix.gateway;

import android.content.Context;

import seldatix.annotation.NonNull;

public interface HandlerFactory {
    @NonNull
    ProtocolHandler createHandler(@NonNull Context context);
}
