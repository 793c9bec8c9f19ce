/*
 * Lite message with two string fields that default to "", written through static setters taking
 * the target message first and read through instance getters. dispatch answers LiteMessage's
 * numbered requests, and a shared default instance is registered when the class loads.
 */
package seldatix.core;

/** A title and a subtitle. */
public final class TextMessage extends LiteMessage<TextMessage, MessageBuilder> implements MessageLike {

    private static final TextMessage DEFAULT_INSTANCE;

    private String title = "";
    private String subtitle = "";

    public static TextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    /**
     * Stores the value unchecked, so after a null is set getTitle returns null instead of "".
     */
    public static void setTitle(TextMessage message, String value) {
        message.title = value;
    }

    public static void setSubtitle(TextMessage message, String value) {
        message.subtitle = value;
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                // Field names in declaration order; a renamed, added or moved field needs the same
                // change here.
                return LiteMessage.buildMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"title", "subtitle"});
            case 4:
                return new TextMessage();
            case 5:
                return new MessageBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        TextMessage message = new TextMessage();
        DEFAULT_INSTANCE = message;
        LiteMessage.registerDefault(TextMessage.class, message);
    }
}
