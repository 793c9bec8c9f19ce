/*
 * Returns the shared DefaultSchemaProvider instance as this enum's value verifier.
 */
package seldatix.core;

/** Generated enum; only its range check is used. */
public final class DeviceInfoThirdEnum {

    public static ValueVerifier verifier() {
        return DefaultSchemaProvider.INSTANCE;
    }
}
