/*
 * Field-less lite message whose single default instance is created and registered with LiteMessage
 * during class initialisation.
 */
package seldatix.core;

/** Header of an event message; a shell with no fields. */
public final class HeaderMessage extends LiteMessage<HeaderMessage, HeaderBuilder> implements MessageLike {

    private static final HeaderMessage DEFAULT_INSTANCE;

    public static HeaderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // Codes 1, 3, 4, 5 and 6 give the byte 1, message info listing no fields, a new message, a
        // new HeaderBuilder and the default; every other code gives null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return LiteMessage.buildMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 4:
                return new HeaderMessage();
            case 5:
                return new HeaderBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        HeaderMessage message = new HeaderMessage();
        DEFAULT_INSTANCE = message;
        LiteMessage.registerDefault(HeaderMessage.class, message);
    }
}
