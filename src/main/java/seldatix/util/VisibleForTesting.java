/*
 * Marker annotation with no members and default retention, so reflection cannot see it.
 */
package seldatix.util;

public @interface VisibleForTesting {
}
