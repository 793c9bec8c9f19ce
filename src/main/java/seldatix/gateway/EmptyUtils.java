/*
 * Declares a final class with no fields or methods.
 */
package seldatix.gateway;

public final class EmptyUtils {
}
