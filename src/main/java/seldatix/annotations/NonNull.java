/*
 * Member-less marker annotation, retained in class files, not at runtime.
 */
package seldatix.annotations;

public @interface NonNull {
}
