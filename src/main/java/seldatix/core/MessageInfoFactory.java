/*
 * Finds schema info for LiteMessage subclasses by asking the class's registered default for
 * dispatch code 3. supportsType and findAdapter accept the same classes, and findAdapter rejects
 * any other class with IllegalArgumentException; callers share the single INSTANCE.
 */
package seldatix.core;

public final class MessageInfoFactory implements TypeAdapterLookup {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    public static MessageInfoFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final MessageTypeInfo findAdapter(Class<?> cls) {
        String concat;
        if (LiteMessage.class.isAssignableFrom(cls)) {
            try {
                // Failures in the lookup or the dispatch, including a ClassCastException on the
                // result, are rethrown as RuntimeException with the class name.
                return (MessageTypeInfo) LiteMessage.getDefault(cls.asSubclass(LiteMessage.class)).dispatch(3, null, null);
            } catch (Exception e) {
                String str = "Unable to get message info for ";
                String valueOf = String.valueOf(cls.getName());
                if (valueOf.length() != 0) {
                    concat = str.concat(valueOf);
                } else {
                    concat = new String(str);
                }
                throw new RuntimeException(concat, e);
            }
        } else {
            String str2 = "Unsupported message type: ";
            String valueOf2 = String.valueOf(cls.getName());
            if (valueOf2.length() != 0) {
                concat = str2.concat(valueOf2);
            } else {
                concat = new String(str2);
            }
            throw new IllegalArgumentException(concat);
        }
    }

    @Override
    public final boolean supportsType(Class<?> cls) {
        return LiteMessage.class.isAssignableFrom(cls);
    }
}
