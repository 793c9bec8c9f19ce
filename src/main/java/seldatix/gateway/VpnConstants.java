/*
 * Declares no members and, being final, cannot be subclassed.
 */
package seldatix.gateway;

public final class VpnConstants {
}
