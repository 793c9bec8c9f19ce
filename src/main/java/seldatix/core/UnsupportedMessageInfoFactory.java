/*
 * Lookup that supports no type, so CompositeInfoFactory never selects it; findAdapter always
 * throws IllegalStateException.
 */
package seldatix.core;

public final class UnsupportedMessageInfoFactory implements TypeAdapterLookup {
    @Override
    public final MessageTypeInfo findAdapter(Class<?> cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean supportsType(Class<?> cls) {
        return false;
    }
}
