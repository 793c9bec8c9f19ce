/*
 * Builder that starts from DeviceInfoMessage's default instance; it ignores the token argument.
 */
package seldatix.core;

public final class DeviceInfoBuilder extends GeneratedMessageBuilder<DeviceInfoMessage, DeviceInfoBuilder> implements MessageSource {

    public DeviceInfoBuilder(InitToken token) {
        super(DeviceInfoMessage.getDefaultInstance());
    }
}
