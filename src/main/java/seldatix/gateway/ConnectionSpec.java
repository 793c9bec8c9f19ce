/*
 * Immutable connection request: a Target holding the wanted server id, both set once by their
 * constructors and only read afterwards.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;

/**
 * What a start asks for: the target server ("" for any).
 */
public class ConnectionSpec {

    @NonNull
    public final Target target;

    public ConnectionSpec(@NonNull Target target) {
        this.target = target;
    }

    @NonNull
    public Target getTarget() {
        return target;
    }

    /**
     * Static nested, so a Target can be built on its own before the spec.
     */
    public static class Target {
        @NonNull
        public final String serverId;

        public Target(@NonNull String serverId) {
            this.serverId = serverId;
        }

        @NonNull
        public String getServerId() {
            return serverId;
        }
    }
}
