/*
 * Empty final class with no fields, methods or behaviour.
 */
package seldatix.parcel2;

public final class PlaceholderTwo {
}
