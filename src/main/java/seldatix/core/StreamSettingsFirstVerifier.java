/*
 * Memberless ValueVerifier, exposed as the single shared INSTANCE.
 */
package seldatix.core;

public final class StreamSettingsFirstVerifier implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new StreamSettingsFirstVerifier();
}
