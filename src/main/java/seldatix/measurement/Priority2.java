/*
 * Has one constant, so any Priority2 value is DEFAULT or null.
 */
package seldatix.measurement;

/** Priority of a store lookup. */
public enum Priority2 {
    DEFAULT
}
