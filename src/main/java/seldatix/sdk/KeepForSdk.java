/*
 * A marker annotation with no members; it has no effect at runtime.
 */
package seldatix.sdk;

public @interface KeepForSdk {
}
