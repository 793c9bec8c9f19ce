/*
 * Message class with no fields and one default instance, which the static block creates and
 * registers with LiteMessage; dispatch maps numbered requests to results.
 */
package seldatix.core;

/** Device details sub-message; a shell with no fields. */
public final class DeviceDetails extends LiteMessage<DeviceDetails, DeviceDetailsBuilder> implements MessageLike {

    private static final DeviceDetails DEFAULT_INSTANCE;

    public static DeviceDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // Code 1 yields 1, code 3 info built from an empty field string, code 4 a new instance,
        // code 5 a new builder and code 6 the default; any other code yields null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return LiteMessage.buildMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 4:
                return new DeviceDetails();
            case 5:
                return new DeviceDetailsBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DeviceDetails message = new DeviceDetails();
        DEFAULT_INSTANCE = message;
        // The default instance is in place and registered before any static method of the class
        // can run.
        LiteMessage.registerDefault(DeviceDetails.class, message);
    }
}
