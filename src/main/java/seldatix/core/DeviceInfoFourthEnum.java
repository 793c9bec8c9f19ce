/*
 * verifier returns the same shared DefaultSchemaProvider.INSTANCE that the sibling enums return.
 */
package seldatix.core;

/** Generated enum; only its range check is used. */
public final class DeviceInfoFourthEnum {

    public static ValueVerifier verifier() {
        return DefaultSchemaProvider.INSTANCE;
    }
}
