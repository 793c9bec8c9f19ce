package seldatix.core;

public interface TypeAdapterLookup {
    // Finds a type adapter for the given type
    TypeAdapter findAdapter(Class<?> type);
    
    // Checks if the lookup supports the given type
    boolean supportsType(Class<?> type);
}
