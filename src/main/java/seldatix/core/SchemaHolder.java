/*
 * Holds a shared ValueMap for this type and exposes the SchemaHolderVerifier singleton.
 */
package seldatix.core;

public final class SchemaHolder {
    public static final ValueMap<SchemaHolder> VALUE_MAP = new SchemaHolderValueMap();

    public static ValueVerifier getSchemaFactory() {
        return SchemaHolderVerifier.INSTANCE;
    }
}
