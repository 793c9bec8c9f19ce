/*
 * An immutable named pairing of two ServiceKey references, one for the transport factory and one
 * for the credentials source. The wildcard type leaves what each key produces unchecked here.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;
import seldatix.spec.ServiceKey;

/**
 * A named transport: the factory that builds it and the source of its credentials.
 */
public class TransportProfile {

    @NonNull
    public final String name;
    @NonNull
    public final ServiceKey<?> transportFactory;
    @NonNull
    public final ServiceKey<?> credentialsSource;

    public TransportProfile(@NonNull String name, @NonNull ServiceKey<?> transportFactory, @NonNull ServiceKey<?> credentialsSource) {
        this.name = name;
        this.transportFactory = transportFactory;
        this.credentialsSource = credentialsSource;
    }
}
