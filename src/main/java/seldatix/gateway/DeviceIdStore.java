/*
 * Stores one device id and reads it back.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;

public interface DeviceIdStore {

    void setDeviceId(@NonNull String deviceId);

    /** "" when no id is stored. */
    @NonNull
    String get();
}
