/*
 * Interface declaring no methods, usable only as a type.
 */
package seldatix.gateway;

public interface VpnEventMarker {
}
