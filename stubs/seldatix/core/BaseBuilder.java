// Stand-in for protobuf-lite runtime internals (protobuf-javalite cannot serve: the shells' names and dispatch differ): AbstractMessageLite.Builder.
package seldatix.core;

/**
 * A message builder. getMessage returns the message without the initialization check;
 * buildPartial (and build) return it after the check.
 */
public abstract class BaseBuilder implements Cloneable {

    public abstract MessageApi getMessage();

    public abstract MessageApi buildPartial();

    public abstract BaseBuilder mergeFromMessage(BaseMessage other);

    public abstract MessageApi getDefaultMessage();

    @Override
    public abstract BaseBuilder clone();

    /**
     * This adds no check of its own, while protobuf-lite's build throws
     * UninitializedMessageException for an uninitialized result.
     */
    public MessageApi build() {
        return buildPartial();
    }
}
