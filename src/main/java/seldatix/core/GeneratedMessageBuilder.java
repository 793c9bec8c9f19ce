/*
 * Builder base that holds a working message copied from a default instance and freezes it through
 * the schema registry on the first getMessage call. isBuilt marks the working message as frozen;
 * mergeFrom and subclass setters call ensureMutable first to swap in a fresh copy, so a message
 * already handed out is left as it was. buildPartial adds an initialization check on top of
 * getMessage.
 */
package seldatix.core;

public class GeneratedMessageBuilder<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType extends GeneratedMessageBuilder<MessageType, BuilderType>>
        extends BaseBuilder {
    public final MessageType defaultInstance;
    /**
     * Working message; after getMessage it is the frozen instance that was returned.
     */
    public MessageType message;
    /**
     * True once message has been frozen; writers must swap in a copy and reset it before editing.
     */
    public boolean isBuilt;

    public GeneratedMessageBuilder(MessageType messagetype) {
        this.defaultInstance = messagetype;
        // Code 4 yields a fresh empty message, so the builder starts from its own instance rather
        // than the shared default.
        this.message = (MessageType) messagetype.dispatch(4, null, null);
        isBuilt = false;
    }

    /**
     * Merges the fields of b into a using the schema for a's class.
     */
    public static final void mergeFromInstance(LiteMessage a, LiteMessage b) {
        SchemaRegistry.getInstance().schemaFor(a.getClass()).mergeFrom(a, b);
    }

    /**
     * Repeated calls return the same frozen instance without running makeImmutable again.
     */
    @Override
    public MessageType getMessage() {
        if (isBuilt) {
            return this.message;
        }

        MessageType messagetype = this.message;
        SchemaRegistry.getInstance().schemaFor(messagetype.getClass()).makeImmutable(messagetype);
        this.isBuilt = true;
        return this.message;
    }

    /**
     * Makes an empty message, merges the frozen one into it and replaces the reference; callers
     * reset isBuilt themselves.
     */
    public void ensureMutable() {
        MessageType messagetype =
                (MessageType) this.message.dispatch(4, null, null);
        mergeFromInstance(messagetype, this.message);
        this.message = messagetype;
    }

    /**
     * Code 5 asks the default for a new builder; getMessage freezes this builder's message before
     * it is merged into the clone, so later edits here go through ensureMutable.
     */
    @Override
    public final BuilderType clone() {
        GeneratedMessageBuilder builder = (GeneratedMessageBuilder) this.defaultInstance.dispatch(5, null, null);
        builder.mergeFrom(getMessage());
        return (BuilderType) builder;
    }

    public final BuilderType mergeFrom(MessageType message) {
        if (this.isBuilt) {
            ensureMutable();
            this.isBuilt = false;
        }
        mergeFromInstance(this.message, message);
        return (BuilderType) this;
    }

    @Override
    public final BaseBuilder mergeFromMessage(BaseMessage other) {
        mergeFrom((MessageType) (LiteMessage) other);
        return this;
    }

    @Override
    public final MessageApi getDefaultMessage() {
        return this.defaultInstance;
    }

    public final MessageType buildPartial() {
        MessageType buildPartial = getMessage();
        // Code 1 returns the initialized flag: 1 passes, 0 fails, and any other value runs the
        // schema check; the messages here always return 1.
        byte byteValue = ((Byte) buildPartial.dispatch(1, null, null)).byteValue();
        boolean z = true;
        if (byteValue != 1) {
            if (byteValue == 0) {
                z = false;
            } else {
                boolean d = SchemaRegistry.getInstance().schemaFor(buildPartial.getClass()).isInitialized(buildPartial);
                // The check result is passed back under code 2, with the message when initialized
                // and null otherwise.
                buildPartial.dispatch(2, true != d ? null : buildPartial, null);
                z = d;
            }
        }
        if (z) {
            return buildPartial;
        }
        // Thrown with the incomplete message when the flag is 0 or the schema check fails.
        throw new MissingFieldsException(buildPartial);
    }
}
