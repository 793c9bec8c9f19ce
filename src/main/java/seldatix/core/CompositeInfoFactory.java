/*
 * Combines TypeAdapterLookup instances in array order: supportsType is true when either of the
 * first two lookups accepts the class, and findAdapter delegates to the first of them that does.
 */
package seldatix.core;

public final class CompositeInfoFactory implements TypeAdapterLookup {
    public final TypeAdapterLookup[] factories;

    public CompositeInfoFactory(TypeAdapterLookup... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean supportsType(Class<?> cls) {
        TypeAdapterLookup[] lookups = this.factories;
        // Only indexes 0 and 1 are read, so the array needs at least two entries or an
        // ArrayIndexOutOfBoundsException follows.
        for (int i = 0; i < 2; i++) {
            if (lookups[i].supportsType(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final TypeAdapter findAdapter(Class<?> cls) {
        String concat;
        TypeAdapterLookup[] lookups = this.factories;
        for (int i = 0; i < 2; i++) {
            TypeAdapterLookup lookup = lookups[i];
            // When both lookups accept a class, the first one's adapter wins.
            if (lookup.supportsType(cls)) {
                return lookup.findAdapter(cls);
            }
        }
        String str = "No factory is available for message type: ";
        String valueOf = String.valueOf(cls.getName());
        if (valueOf.length() != 0) {
            concat = str.concat(valueOf);
        } else {
            concat = new String(str);
        }
        // Reached when neither lookup supports the class; the class name goes into the message.
        throw new UnsupportedOperationException(concat);
    }
}
