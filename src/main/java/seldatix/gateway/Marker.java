package seldatix.gateway;

/**
 * Declares no methods; only the type itself carries meaning.
 * Final and empty: it has no members and cannot be subclassed.
 */
public final class Marker {
}
