/*
 * Marker annotation with no members and default class-file retention.
 */
package seldatix.annotations;

public @interface Nullable2 {
}
