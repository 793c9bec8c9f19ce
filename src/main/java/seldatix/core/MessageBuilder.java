/*
 * Builder for TextMessage whose setters copy the message out of its frozen state before writing a
 * title or subtitle, so a message already returned by getMessage is left as it was; the InitToken
 * constructor ignores its argument.
 */
package seldatix.core;

public final class MessageBuilder extends GeneratedMessageBuilder<TextMessage, MessageBuilder> implements MessageLike {
    public MessageBuilder() {
        super(TextMessage.getDefaultInstance());
    }

    public final MessageBuilder setTitle(String value) {
        if (this.isBuilt) {
            ensureMutable();
            this.isBuilt = false;
        }
        TextMessage.setTitle((TextMessage) this.message, value);
        return this;
    }

    public final MessageBuilder setSubtitle(String subtitle) {
        if (this.isBuilt) {
            ensureMutable();
            this.isBuilt = false;
        }
        TextMessage.setSubtitle((TextMessage) message, subtitle);
        return this;
    }

    public MessageBuilder(InitToken token) {
        super(TextMessage.getDefaultInstance());
    }
}
