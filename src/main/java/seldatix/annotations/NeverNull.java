/*
 * Marker annotation with no members; not visible through runtime reflection.
 */
package seldatix.annotations;

public @interface NeverNull {
}
