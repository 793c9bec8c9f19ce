// Stand-in for protobuf-lite runtime internals (protobuf-javalite cannot serve: the shells' names and dispatch differ): a message schema; it works on the message's own fields, since the shells' message info carries no field names.
package seldatix.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies, freezes and checks messages of one class. Merging copies every field of the source
 * that is set (not null, zero, false or empty) and appends repeated fields; a set sub-message
 * replaces the target's.
 */
public final class Schema {
    private final List<Field> fields = new ArrayList<>();

    public Schema(Class<?> type) {
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
    }

    public void mergeFrom(Object message, Object other) {
        try {
            for (Field field : fields) {
                Object value = field.get(other);
                if (value instanceof ProtoList) {
                    ((ProtoList) field.get(message)).addAll((ProtoList) value);
                } else if (!isUnset(value)) {
                    // A set sub-message overwrites the target's here, while protobuf merges the
                    // two messages field by field.
                    field.set(message, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shells' repeated fields have no setters, so a built message has nothing to freeze. */
    public void makeImmutable(Object message) {
    }

    /** The shells have no required fields. */
    public boolean isInitialized(Object message) {
        return true;
    }

    private static boolean isUnset(Object value) {
        if (value == null || Boolean.FALSE.equals(value) || "".equals(value)) {
            return true;
        }
        return value instanceof Number && ((Number) value).doubleValue() == 0;
    }
}
