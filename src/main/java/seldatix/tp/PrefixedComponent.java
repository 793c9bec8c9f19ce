/*
 * Queries a prefixed component answers about its range against a prefix length, plus writing its
 * upper value into a builder.
 */
package seldatix.tp;

/**
 * A component with an optional prefix length: the leading bits shared by a block of values.
 */
public interface PrefixedComponent {

    boolean isPrefixed();

    /**
     * A boxed Integer, so null is a possible value and callers must check before unboxing.
     */
    Integer getPrefixLength();

    /**
     * True when prefixed and the range holds the whole block for its prefix.
     */
    boolean isZeroPrefix();

    boolean isSinglePrefixBlock();

    boolean isFullRange();

    boolean containsPrefixBlock(int prefixLength);

    boolean containsSinglePrefixBlock(int prefixLength);

    boolean isPrefixBlockRange(long lower, long upper, int prefixLength);

    boolean isSinglePrefixBlockRange(long lower, long upper, int prefixLength);

    void appendMaskedUpperValue(int radix, boolean lowercase, StringBuilder result);
}
