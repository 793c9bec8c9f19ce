// Stand-in for protobuf-lite runtime internals (protobuf-javalite cannot serve: the shells' names and dispatch differ): the Protobuf schema registry.
package seldatix.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One Schema per message class. A class gets a schema only if the message-info lookup accepts
 * it (generated messages; the descriptor-based factory accepts nothing).
 */
public final class SchemaRegistry {
    private static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private final TypeAdapterLookup lookup =
            new CompositeInfoFactory(MessageInfoFactory.getInstance(), new UnsupportedMessageInfoFactory());
    private final Map<Class<?>, Schema> schemas = new ConcurrentHashMap<>();

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    public Schema schemaFor(Class<?> type) {
        Schema schema = schemas.get(type);
        if (schema == null) {
            // The result is discarded and the schema is built by reflection, while protobuf builds
            // the schema from this message info.
            lookup.findAdapter(type);
            schema = new Schema(type);
            Schema previous = schemas.putIfAbsent(type, schema);
            if (previous != null) {
                schema = previous;
            }
        }
        return schema;
    }
}
