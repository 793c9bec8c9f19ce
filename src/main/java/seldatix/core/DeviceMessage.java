/*
 * Field-less lite message with one shared default instance, which is made and registered with
 * LiteMessage when the class loads.
 */
package seldatix.core;

/** Device message; a shell with no fields. */
public final class DeviceMessage extends LiteMessage<DeviceMessage, DeviceBuilder> implements MessageLike {

    private static final DeviceMessage DEFAULT_INSTANCE;

    public static DeviceMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // Codes 1, 3, 4, 5 and 6 return the byte 1, message info with no fields, a new message, a
        // new DeviceBuilder and the default; any other code returns null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return LiteMessage.buildMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 4:
                return new DeviceMessage();
            case 5:
                return new DeviceBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DeviceMessage message = new DeviceMessage();
        DEFAULT_INSTANCE = message;
        LiteMessage.registerDefault(DeviceMessage.class, message);
    }
}
