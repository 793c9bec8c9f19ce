/*
 * Builder for DeviceMessage that adds no setters of its own; both constructors start from
 * DeviceMessage's default instance, and the marker argument is ignored.
 */
package seldatix.core;

public final class DeviceBuilder
    extends
        GeneratedMessageBuilder<
            DeviceMessage, DeviceBuilder>
    implements MessageSource {

  public DeviceBuilder() {
    super(DeviceMessage.getDefaultInstance());
  }

  public DeviceBuilder(ConstructorMarker marker) {
    super(DeviceMessage.getDefaultInstance());
  }

}
