/*
 * Final class with no members; it cannot be subclassed and declares no state or behavior.
 */
package seldatix.gateway;

public final class GatewayMarker {
}
