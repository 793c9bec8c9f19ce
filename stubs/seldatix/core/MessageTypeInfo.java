// Stand-in for protobuf-lite runtime internals (protobuf-javalite cannot serve: the shells' names and dispatch differ): a message's info as its dispatch(3) builds it.
package seldatix.core;

public final class MessageTypeInfo implements TypeAdapter {
    public final MessageApi defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageTypeInfo(MessageApi defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
