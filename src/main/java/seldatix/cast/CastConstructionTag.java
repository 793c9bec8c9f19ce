package seldatix.cast;

/**
 * Marker parameter type of the {@link SessionCallbackAdapter} constructor.
 */
public final class CastConstructionTag {}
