/*
 * ValueVerifier with no members of its own, shared through INSTANCE.
 */
package seldatix.core;

public final class DefaultSchemaProvider implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new DefaultSchemaProvider();
}
