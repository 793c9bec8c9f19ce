/*
 * Marker annotation with no members, retained only in class files.
 */
package seldatix.annotation;

public @interface RawRes {
}
