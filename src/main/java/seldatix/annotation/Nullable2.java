/*
 * Member-less marker annotation; not readable through reflection at runtime.
 */
package seldatix.annotation;

public @interface Nullable2 {
}
