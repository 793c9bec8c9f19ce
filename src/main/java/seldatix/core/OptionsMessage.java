/*
 * Lite message with no fields; its one default instance is built and registered with LiteMessage
 * when the class is first loaded.
 */
package seldatix.core;

/** Options sub-message; a shell with no fields. */
public final class OptionsMessage extends LiteMessage<OptionsMessage, OptionsBuilder> implements MessageLike {

    private static final OptionsMessage DEFAULT_INSTANCE;

    public static OptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // Request codes 1, 3, 4, 5 and 6 map to the byte 1, empty message info, a new message, a
        // new OptionsBuilder and the default; unknown codes return null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return LiteMessage.buildMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 4:
                return new OptionsMessage();
            case 5:
                return new OptionsBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        OptionsMessage message = new OptionsMessage();
        DEFAULT_INSTANCE = message;
        LiteMessage.registerDefault(OptionsMessage.class, message);
    }
}
