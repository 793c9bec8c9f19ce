/*
 * verifier returns the shared DefaultSchemaProvider.INSTANCE, the same object that the other
 * generated enums return.
 */
package seldatix.core;

/** Generated enum; only its range check is used. */
public final class CastInfoEnum {

    public static ValueVerifier verifier() {
        return DefaultSchemaProvider.INSTANCE;
    }
}
