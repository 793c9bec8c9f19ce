/*
 * An immutable server record: an id plus a nested Location whose code selects the transport. The
 * getters return the same public final fields.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;

/**
 * A server the transport can connect to, with the location whose code picks the transport.
 */
public class ServerEntry {

    @NonNull
    public final String id;
    @NonNull
    public final Location location;

    public ServerEntry(@NonNull String id, @NonNull Location location) {
        this.id = id;
        this.location = location;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public Location getLocation() {
        return location;
    }

    /**
     * A static nested class, so a Location can be built without a ServerEntry; it holds only its
     * code.
     */
    public static class Location {
        @NonNull
        public final String code;

        public Location(@NonNull String code) {
            this.code = code;
        }

        @NonNull
        public String getCode() {
            return code;
        }
    }
}
