/*
 * Lite message carrying three sub-messages (settings, options, header), the strings name, title
 * and senderId, an int count and a long timestamp. Values are written only through static setters
 * that take the target message first, and read back through three getters; count, title, settings,
 * options and timestamp have no getter here. newBuilder copies a prototype into a fresh builder,
 * and dispatch answers LiteMessage's numbered requests.
 */
package seldatix.core;

/** An event that a SenderSession stamps with its sender id and sends. */
public final class EventMessage extends LiteMessage<EventMessage, MetadataBuilder> implements MessageLike {

    private static final EventMessage DEFAULT_INSTANCE;

    private SettingsMessage settings;
    private OptionsMessage options;
    private HeaderMessage header;
    private String name = "";
    private int count;
    private String title = "";
    private String senderId = "";
    private long timestamp;

    public static EventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** A builder holding a copy of prototype's fields. */
    public static MetadataBuilder newBuilder(EventMessage prototype) {
        // Dispatch code 5 yields a new MetadataBuilder, then mergeFrom copies the prototype's
        // fields into it.
        return ((MetadataBuilder) DEFAULT_INSTANCE.dispatch(5, null, null)).mergeFrom(prototype);
    }

    /**
     * Null until setHeader stores a value, since the field has no initialiser.
     */
    public final HeaderMessage getMetadata() {
        return header;
    }

    public final String getName() {
        return name;
    }

    public final String getSenderId() {
        return senderId;
    }

    public static void setSettings(EventMessage message, SettingsMessage value) {
        message.settings = value;
    }

    public static void setOptions(EventMessage message, OptionsMessage value) {
        message.options = value;
    }

    public static void setHeader(EventMessage message, HeaderMessage value) {
        message.header = value;
    }

    /**
     * Stores the value unchecked, so a null replaces the "" default.
     */
    public static void setName(EventMessage message, String value) {
        message.name = value;
    }

    public static void setCount(EventMessage message, int value) {
        message.count = value;
    }

    public static void setTitle(EventMessage message, String value) {
        message.title = value;
    }

    public static void setSenderId(EventMessage message, String value) {
        message.senderId = value;
    }

    public static void setTimestamp(EventMessage message, long value) {
        message.timestamp = value;
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                // Names follow field declaration order; adding, renaming or moving a field needs
                // the same change here.
                return LiteMessage.buildMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"settings", "options", "header", "name", "count", "title", "senderId", "timestamp"});
            case 4:
                return new EventMessage();
            case 5:
                return new MetadataBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        EventMessage message = new EventMessage();
        DEFAULT_INSTANCE = message;
        LiteMessage.registerDefault(EventMessage.class, message);
    }
}
