/*
 * Builder that starts from DeviceDetails' default instance; it ignores the token argument.
 */
package seldatix.core;

public final class DeviceDetailsBuilder extends GeneratedMessageBuilder<DeviceDetails, DeviceDetailsBuilder> implements MessageSource {

    public DeviceDetailsBuilder(InitToken token) {
        super(DeviceDetails.getDefaultInstance());
    }
}
