package seldatix.gateway;

/**
 * Marker interface
 */

public interface TunnelMarker {
}
