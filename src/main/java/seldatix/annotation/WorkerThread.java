/*
 * Marker annotation with no members, kept in class files only.
 */
package seldatix.annotation;

public @interface WorkerThread {
}
