/*
 * Member-less marker annotation, kept in class files, not visible at runtime.
 */
package seldatix.annotation;

public @interface NotNull {
}
