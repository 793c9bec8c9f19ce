/*
 * Declares an empty final class with no fields or methods.
 */
package seldatix.cast;

public final class SessionUtils {}
