/*
 * Immutable holder for the device id, which is exposed by a getter and shown in toString, for
 * example SdkInfo{deviceId='abc'}.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;

/**
 * Short information about the client.
 */
public class SdkInfo {

    @NonNull
    public final String deviceId;

    public SdkInfo(@NonNull String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * @return device id
     */
    @NonNull
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String toString() {
        return "SdkInfo{" +
                "deviceId='" + deviceId + '\'' +
                '}';
    }
}
