/*
 * Immutable holder of a lower value, an optional upper value, a prefix and a wildcard flag.
 * Equality and hashing compare lower, upper and prefix with null-safe helpers and ignore the
 * wildcard flag, so segments that differ only in that flag are equal.
 */
package seldatix.bitmask;

import seldatix.un.Prefix;
import seldatix.un.SegmentValue;

/**
 * A segment with a lower value, an optional upper value and a prefix.
 */
public final class Segment {
    public final SegmentValue lower, upper;
    public final Prefix prefix;
    public final boolean wildcard;

    public Segment(SegmentValue lower, SegmentValue upper, Prefix prefix, boolean wildcard){
        this.lower = lower;
        this.upper = upper;
        this.prefix = prefix;
        this.wildcard = wildcard;
    }

    public Prefix getPrefix() {
        return prefix;
    }

    public SegmentValue getLower() {
        return lower;
    }

    public SegmentValue getUpper() {
        return upper;
    }

    @Override
    public boolean equals(Object object) {
        if(!(object instanceof Segment)) {
            return false;
        }
        Segment o = (Segment) object;
        return equalOrNull(lower, o.lower)
            && equalOrNull(upper, o.upper)
            && equalOrNull(prefix, o.prefix);
    }

    public boolean isWildcard() {
        return wildcard;
    }

    public boolean hasNoUpper(){
        return upper == null;
    }

    /**
     * Two nulls are equal; a null never equals a non-null.
     */
    public static boolean equalOrNull(Object a, Object b){
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Nulls hash as 0; because XOR is symmetric, swapping lower and upper gives the same hash.
        return hashOrZero(lower) ^ hashOrZero(upper) ^ hashOrZero(prefix);
    }

    public static int hashOrZero(Object a){
        return a == null ? 0 : a.hashCode();
    }

    @Override
    public String toString() {
        // A missing prefix prints as the word null, otherwise its length.
        return "[ " + lower + " , " + upper + " : " + (prefix == null ? "null" : prefix.getLength()) + " ]";
    }
}
