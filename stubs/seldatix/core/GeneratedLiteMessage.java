// Stand-in for protobuf-lite runtime internals (protobuf-javalite cannot serve: the shells' names and dispatch differ): GeneratedMessageLite under the names newer shells use.
package seldatix.core;

public abstract class GeneratedLiteMessage<M, B> extends LiteMessage<M, B> {

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        return dynamicMethod(method, arg0, arg1);
    }

    public static MessageTypeInfo newMessageInfo(MessageApi defaultInstance, String info, Object[] objects) {
        return buildMessageInfo(defaultInstance, info, objects);
    }

    public static <T extends LiteMessage> void registerDefaultInstance(Class<T> type, T instance) {
        registerDefault(type, instance);
    }
}
