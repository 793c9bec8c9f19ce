/*
 * Final class with no members; it declares nothing to call.
 */
package seldatix.gateway;

public final class Utils {
}
