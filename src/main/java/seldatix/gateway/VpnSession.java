/*
 * Receives config parts as they change: the network config, the transport and session factories,
 * and the transport initializer. Implementers write only the three on* methods, and the defaults
 * forward to them.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;

/**
 * Gets the parts of the VPN config as they change. The set* names are the same calls.
 */
public interface VpnSession {

    void onNetworkConfig(@NonNull NetworkConfig config);

    void onFactories(@NonNull TransportFactory transportFactory, @NonNull SessionFactory serviceControlFactory);

    void onTransportInitializer(@NonNull TransportInitializer initializer);

    default void setNetworkConfig(@NonNull NetworkConfig config) {
        onNetworkConfig(config);
    }

    /**
     * A NetworkProbeFactory is a SessionFactory, so it fits the second parameter of onFactories as
     * it is.
     */
    default void setTransport(@NonNull TransportFactory transportFactory, @NonNull NetworkProbeFactory probeFactory) {
        onFactories(transportFactory, probeFactory);
    }

    default void setInitializer(@NonNull TransportInitializer initializer) {
        onTransportInitializer(initializer);
    }
}
