/*
 * Generic class with type parameter E and no members of its own.
 */
package seldatix.core;

public class GenericHolder<E> {
}
