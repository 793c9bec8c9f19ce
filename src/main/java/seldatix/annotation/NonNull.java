/*
 * Member-less marker annotation; default retention keeps it from runtime reflection.
 */
package seldatix.annotation;

public @interface NonNull {
}
