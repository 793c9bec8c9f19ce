/*
 * Member-less marker annotation with default class-file retention.
 */
package seldatix.annotations;

public @interface MaybeNull {
}
