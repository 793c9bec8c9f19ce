/*
 * Null-aware equality through Objects.equals: two nulls are equal, and a null never equals a
 * non-null value.
 */
package seldatix.internal;

import java.util.Objects;

public final class Equality {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
