/*
 * Message class with one shared default instance, which is created and registered with LiteMessage
 * when the class loads; dispatch answers numbered requests from that runtime.
 */
package seldatix.core;

/** Configuration message; a shell with no fields. */
public final class ConfigMessage extends LiteMessage<ConfigMessage, ConfigBuilder2> implements MessageLike {

    private static final ConfigMessage DEFAULT_INSTANCE;

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // Code 1 returns 1, code 3 returns info built from an empty field string, code 4 a new
        // message, code 5 a new builder and code 6 the default; every other code, including 2,
        // returns null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return LiteMessage.buildMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 4:
                return new ConfigMessage();
            case 5:
                return new ConfigBuilder2(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ConfigMessage message = new ConfigMessage();
        DEFAULT_INSTANCE = message;
        // Registration happens in the static block, so the default exists before
        // getDefaultInstance or dispatch can be called.
        LiteMessage.registerDefault(ConfigMessage.class, message);
    }
}
