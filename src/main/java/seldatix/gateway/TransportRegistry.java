/*
 * Maps location codes to TransportFactory objects and builds a Transport for a code. The stored
 * context and config are passed on together with the caller's socket protectors.
 */
package seldatix.gateway;

import android.content.Context;

import java.util.Map;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;
import unified.vpn.sdk.j1;

/**
 * The transport factories by location code.
 */
public class TransportRegistry {

    @NonNull
    public final Context context;
    @NonNull
    public final j1 config;
    /**
     * Kept as given, not copied, so later changes to the caller's map show up in lookups.
     */
    @NonNull
    public final Map<String, TransportFactory> factories;

    public TransportRegistry(@NonNull Context context, @NonNull j1 config, @NonNull Map<String, TransportFactory> factories) {
        this.context = context;
        this.config = config;
        this.factories = factories;
    }

    /** Null for a code with no factory. */
    @Nullable
    public Transport create(@NonNull String code,
                            @NonNull SocketProtector2 connectionParams,
                            @NonNull SocketProtector2 serviceConfig,
                            @NonNull SocketProtector sdkConfig) {
        // String keys compare with equals, so the code must match exactly, including case.
        TransportFactory factory = factories.get(code);
        // The factory's argument order differs from this method's: sdkConfig comes first, then
        // connectionParams, serviceConfig and the stored config.
        return factory == null ? null : factory.create(context, sdkConfig, connectionParams, serviceConfig, config);
    }
}
