/*
 * Marker annotation with no members, kept in class files but not visible to reflection, since its
 * retention is the default.
 */
package seldatix.util;

public @interface Internal {
}
