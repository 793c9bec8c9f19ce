/*
 * Lite message without fields, backed by one default instance that class initialisation creates
 * and registers with LiteMessage.
 */
package seldatix.core;

/** Settings sub-message; a shell with no fields. */
public final class SettingsMessage extends LiteMessage<SettingsMessage, SettingsBuilder> implements MessageLike {

    private static final SettingsMessage DEFAULT_INSTANCE;

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // Codes 1, 3, 4, 5 and 6 return the byte 1, field-less message info, a new message, a new
        // SettingsBuilder and the default; all other codes return null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return LiteMessage.buildMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 4:
                return new SettingsMessage();
            case 5:
                return new SettingsBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        SettingsMessage message = new SettingsMessage();
        DEFAULT_INSTANCE = message;
        LiteMessage.registerDefault(SettingsMessage.class, message);
    }
}
