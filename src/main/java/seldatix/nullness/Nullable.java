/*
 * A marker annotation with no members; it changes no behavior at runtime.
 */
package seldatix.nullness;

public @interface Nullable {
}
