/*
 * Empty marker annotation; without @Retention it stays in class files only and can't be seen by
 * reflection at runtime.
 */
package seldatix.internal;

public @interface HideFirstParty {
}
