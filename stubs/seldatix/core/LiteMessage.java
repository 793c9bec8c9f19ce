// Stand-in for protobuf-lite runtime internals (protobuf-javalite cannot serve: the shells' names and dispatch differ): GeneratedMessageLite.
package seldatix.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A generated message. Its dispatch answers: 1 the memoized "is initialized" byte, 2 set it,
 * 3 its message info, 4 a new mutable instance, 5 a new builder, 6 the default instance.
 */
public abstract class LiteMessage<M, B> extends BaseMessage {
    private static final Map<Class<?>, LiteMessage<?, ?>> DEFAULTS = new ConcurrentHashMap<>();

    public abstract Object dispatch(int method, Object arg0, Object arg1);

    public static <T extends LiteMessage> void registerDefault(Class<T> type, T instance) {
        DEFAULTS.put(type, instance);
    }

    /** The default instance the class registered in its static initializer, running it if needed. */
    public static <T extends LiteMessage> T getDefault(Class<T> type) {
        LiteMessage<?, ?> instance = DEFAULTS.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = DEFAULTS.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance registered for " + type.getName());
        }
        return type.cast(instance);
    }

    public static MessageTypeInfo buildMessageInfo(MessageApi defaultInstance, String info, Object[] objects) {
        return new MessageTypeInfo(defaultInstance, info, objects);
    }

    public static <E> ProtoList<E> emptyList() {
        // This gives a new, mutable list on every call, while protobuf-lite hands out a shared,
        // immutable empty list.
        return new ProtoList<>();
    }
}
