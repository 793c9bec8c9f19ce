package seldatix.cast;

/**
 * Marker parameter type of the {@link SessionProviderAdapter} constructor.
 */
public final class SessionConstructionTag {}
