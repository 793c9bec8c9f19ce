/*
 * Holds an optional non-negative prefix length over a lower/upper value range that subclasses
 * supply, and answers prefix-block questions by testing that range against network and host masks
 * that subclasses compute. Its default, plain and canonical strings are built lazily and cached,
 * each under a check, lock and recheck on the instance. The default string picks the plain form
 * for unprefixed or single values, and the full-range or prefix form for prefixed multi-valued
 * ones.
 */
package seldatix.address;

import inet.ipaddr.PrefixLenException;

import seldatix.tp.AddressComponent;
import seldatix.tp.PrefixedComponent;
import seldatix.tp.RangeChecks;
import seldatix.xp.FormatParams;

/**
 * A value range with an optional prefix length that caches its string forms.
 */
public abstract class PrefixedAddress extends AddressBase implements PrefixedComponent {

    private static final long serialVersionUID = 4L;

    /**
     * Null means no prefix; the constructor rejects negative lengths but sets no upper bound.
     */
    public final Integer prefixLength;

    /**
     * Transient, so a deserialized object recomputes it on the next isZeroPrefix call.
     */
    public transient Boolean cachedZeroPrefix;
    public transient String cachedString;
    private transient String cachedCanonicalString;

    public PrefixedAddress() {
        this(null);
    }

    /**
     * A null prefix is allowed, while a negative one throws PrefixLenException before any field is
     * set.
     */
    public PrefixedAddress(Integer prefixLength) {
        if(prefixLength != null && prefixLength < 0) {
            throw new PrefixLenException(prefixLength);
        }
        this.prefixLength = prefixLength;
    }

    @Override
    public void appendMaskedUpperValue(int radix, boolean lowercase, StringBuilder result) {
        // Keeps only the network bits of the upper value; in PrefixedRange with bitLength 8 and
        // prefix 4 the mask is 0xF0, so an upper of 0x3F appends as 0x30.
        long value = getUpperValue() & getNetworkMask(getPrefixLength());
        AddressComponent.appendDigits(value, radix, 0, lowercase, result);
    }

    @Override
    public String toStringCached() {
        String str = cachedDefaultString;
        if(str == null){
            synchronized (this) {
                str = cachedDefaultString;
                if(str == null) {
                    // Unprefixed or single-valued components use the plain cached string; prefixed
                    // ranges fall back to the prefix string when no full-range string exists.
                    if(!isPrefixed() || !isMultiple()) {
                        str = getCachedString();
                    } else {
                        if(isFullRange()) {
                            str = getFullRangeString();
                            if(str == null) {
                                str = getPrefixString();
                            }
                        } else {
                            str = getPrefixString();
                        }
                    }
                    cachedDefaultString = str;
                }
            }
        }
        return str;
    }

    @Override
    public boolean isSinglePrefixBlockRange(long lower, long upper, int prefix) {
        // Prefix 0 covers every value, so the range qualifies only when it runs exactly from 0 to
        // the maximum value.
        if(prefix == 0) {
            return lower == 0 && upper == getMaxValue();
        }
        // Differs from isPrefixBlockRange only in passing upper where that method passes lower as
        // the second argument to testRange.
        return testRange(lower, upper, upper, getNetworkMask(prefix), getHostMask(prefix));
    }

    @Override
    public boolean isPrefixBlockRange(long lower, long upper, int prefix) {
        if(prefix == 0) {
            return lower == 0 && upper == getMaxValue();
        }
        return AddressBase.testRange(lower, lower, upper, getNetworkMask(prefix), getHostMask(prefix));
    }

    @Override
    public boolean isZeroPrefix() {
        Boolean val = cachedZeroPrefix;
        if(val == null) {
            // Filled without a lock on first call; an unprefixed value yields false without any
            // range test.
            cachedZeroPrefix = val = isPrefixed() && containsPrefixBlock(getPrefixLength());
        }
        return val;
    }

    @Override
    public boolean isFullRange() {
        return RangeChecks.isFullRange(this);
    }

    @Override
    public boolean containsPrefixBlock(int prefixLength) {
        return isPrefixBlockRange(getLowerValue(), getUpperValue(), prefixLength);
    }

    public abstract long getNetworkMask(int prefixLength);

    public abstract long getHostMask(int prefixLength);

    @Override
    public boolean isPrefixed() {
        return prefixLength != null;
    }

    @Override
    public boolean isSinglePrefixBlock() {
        return isPrefixed() && containsSinglePrefixBlock(getPrefixLength());
    }

    @Override
    public Integer getPrefixLength() {
        return prefixLength;
    }

    @Override
    public boolean containsSinglePrefixBlock(int prefixLength) {
        return isSinglePrefixBlockRange(getLowerValue(), getUpperValue(), prefixLength);
    }

    public int getLeadingZeroCount(boolean zeroed) {
        // Long.numberOfLeadingZeros also counts the 64 - bitLength unused high bits, which are
        // subtracted; with bitLength 16 and lower 0x00F0 that is 56 - 48 = 8. When zeroed is true
        // the lower value is inverted within the maximum value, so leading ones are counted
        // instead.
        int totalLeadingZeros = 64 - getBitLength();
        long value = getLowerValue();
        if(zeroed) {
            value = ~value & getMaxValue();
        }
        return Long.numberOfLeadingZeros(value) - totalLeadingZeros;
    }

    public int getTrailingZeroCount(boolean zeroed) {
        long value = getLowerValue();
        if(zeroed) {
            // Setting every bit above bitLength caps the count at bitLength: with bitLength 8 and
            // lower 0 the result is 8 rather than 64. When zeroed is false the value is inverted,
            // so trailing ones are counted; lower 0x07 gives 3.
            value = value | (-1L << getBitLength());
        } else {
            value = ~value;
        }
        return Long.numberOfTrailingZeros(value);
    }

    public Integer getPrefixBlockLength(boolean bigEndian) {
        int zeroCount = getTrailingZeroCount(bigEndian);
        long value = getLowerValue();
        if(bigEndian) {
            value = ~value & getMaxValue();
        }
        value = value >>> zeroCount;
        // A prefix comes back only when the lower value is all ones then all zeros (bigEndian) or
        // all zeros then all ones (not bigEndian). With bitLength 8 and bigEndian, lower 0xF0 has
        // 4 trailing zeros and ~0xF0 & 0xFF = 0x0F shifts to 0, giving 8 - 4 = 4. Lower 0x0F gives
        // null, since 0xF0 stays non-zero.
        return value == 0 ? PrefixCache.getPrefix(getBitLength() - zeroCount) : null;
    }

    public boolean isPrefixMatch(long lower, int prefixLength) {
        return isPrefixBlockRange(lower, getUpperValue(), prefixLength);
    }

    /**
     * A null prefix falls back to an exact value match; otherwise the value's network bits must
     * equal those of both the lower and the upper bound.
     */
    public boolean isPrefixedMatch(long value, Integer prefixLength) {
        if(prefixLength == null) {
            return matchesValue(value);
        }
        long mask = getNetworkMask(prefixLength);
        return (value & mask) == (getLowerValue() & mask) &&
                (value & mask) == (getUpperValue() & mask);
    }

    @Override
    public String getCanonicalString() {
        String canonical = cachedCanonicalString;
        if(canonical == null) {
            synchronized (this) {
                if((canonical = cachedCanonicalString) == null) {
                    // The canonical form is always the lower value's string.
                    this.cachedCanonicalString = canonical = getLowerString();
                }
            }
        }
        return canonical;
    }

    @Override
    public String getCachedString() {
        String str = cachedString;
        if(str == null) {
            synchronized (this) {
                if((str = cachedString) == null) {
                    // Zero-prefix or single-valued components print only the lower value.
                    if(isZeroPrefix() || !isMultiple()) {
                        str = getLowerString();
                    } else {
                        // The empty branch is taken when the full-range string exists; the
                        // assignment inside the condition has already stored it in str.
                        if(isFullRange() && (str = getFullRangeString()) != null) {
                        } else {
                            long upper = getUpperValue();
                            if(isSinglePrefixBlock()) {
                                // For a single prefix block the upper bound is cut to its network
                                // bits before the range string is built.
                                long mask = getNetworkMask(getPrefixLength());
                                upper = upper & mask;
                            }
                            long lower = getLowerValue();
                            str = getRangeString(lower, upper, getRadix());
                        }
                    }
                    this.cachedString = str;
                }
            }
        }
        return str;
    }

    @Override
    public int appendFormatted(int radix, FormatParams formatter, StringBuilder builder) {
        return super.appendFormatted(radix, formatter, builder);
    }
}
