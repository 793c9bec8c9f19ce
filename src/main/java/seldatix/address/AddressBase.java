/*
 * Abstract base for a value range of fixed bit length. Subclasses supply the bounds, bit length,
 * radix and hex digit count, and this class derives the rest. Whether the object is a single value
 * or a range is decided only by comparing lower and upper. Every string form is built with
 * AddressComponent.appendDigits. The default string is built lazily and kept in a transient field,
 * so a deserialised object rebuilds it on first use.
 */
package seldatix.address;

import java.io.Serializable;

import seldatix.tp.AddressComponent;
import seldatix.xp.FormatParams;

/**
 * A range of values, lower to upper, of a fixed bit length, with its string forms. Lower and upper
 * are equal for a single value.
 */
public abstract class AddressBase implements AddressComponent, Serializable {

    /**
     * Fixed value, so serialised instances stay readable while the class keeps a compatible shape.
     */
    private static final long serialVersionUID = 4L;

    /**
     * The string toStringCached built, kept once built.
     */
    public transient String cachedDefaultString;

    public abstract int getBitLength();

    public abstract long getLowerValue();

    public abstract long getUpperValue();

    public abstract int getRadix();

    public abstract int getHexDigitCount();

    /**
     * The largest value of the bit length: 0xFFFF for 16 bits.
     */
    public long getMaxValue() {
        return ~(-1L << getBitLength());
    }

    public boolean isMultiple() {
        return getLowerValue() != getUpperValue();
    }

    /**
     * True only for a single value equal to value.
     */
    public boolean matchesValue(long value) {
        return !isMultiple() && value == getLowerValue();
    }

    /**
     * The lower value (low set) or the upper value, most significant byte first, in as many bytes
     * as the bit length needs: 12 bits give 2 bytes.
     */
    public byte[] getBytes(boolean low) {
        long value = low ? getLowerValue() : getUpperValue();
        // (bits + 7) >> 3 rounds up to whole bytes: 17 bits give 24 >> 3 = 3 bytes, and 16 bits
        // give 2.
        byte[] bytes = new byte[(getBitLength() + 7) >> 3];
        // Filled from the last byte backwards with the low 8 bits of value, shifting without sign,
        // so 0xABC in 2 bytes becomes {0x0A, 0xBC}.
        for (int i = bytes.length - 1; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>>= 8;
        }
        return bytes;
    }

    /**
     * True when lower has no host bits set and finalUpper has them all set once upper's are added.
     */
    public static boolean testRange(long lower, long upper, long finalUpper, long networkMask, long hostMask) {
        // With networkMask 0xF0 and hostMask 0x0F: lower 0x30, upper 0x30 and finalUpper 0x3F
        // pass, while lower 0x31 fails the first test.
        return lower == (lower & networkMask) && finalUpper == (upper | hostMask);
    }

    /**
     * Null: a plain range has no prefix.
     */
    public Integer getPrefixLength() {
        return null;
    }

    public String getLowerString() {
        StringBuilder builder = new StringBuilder();
        AddressComponent.appendDigits(getLowerValue(), getRadix(), 0, true, builder);
        return builder.toString();
    }

    /**
     * lower and upper in radix, joined by a dash: "10-1f".
     */
    public String getRangeString(long lower, long upper, int radix) {
        StringBuilder builder = new StringBuilder();
        AddressComponent.appendDigits(lower, radix, 0, true, builder);
        builder.append('-');
        AddressComponent.appendDigits(upper, radix, 0, true, builder);
        return builder.toString();
    }

    /**
     * The form of a range that covers every value.
     */
    public String getFullRangeString() {
        return "*";
    }

    /**
     * The cached string followed by "/" and the prefix length, when there is one.
     */
    public String getPrefixString() {
        Integer prefixLength = getPrefixLength();
        // getPrefixLength returns null in this class, so the "/n" suffix appears only in
        // subclasses that override it.
        return prefixLength == null ? getCachedString() : getCachedString() + "/" + prefixLength;
    }

    /**
     * The lower value for a single value, otherwise lower and upper joined by a dash.
     */
    public String getCachedString() {
        // Built fresh on every call; only toStringCached keeps the result.
        return isMultiple() ? getRangeString(getLowerValue(), getUpperValue(), getRadix()) : getLowerString();
    }

    /**
     * Gives the same text as getCachedString unless a subclass overrides one of them.
     */
    public String getCanonicalString() {
        return getCachedString();
    }

    public String toStringCached() {
        // The field is read into a local once, so the check and the return see the same value; a
        // concurrent call at worst builds the string again.
        String str = cachedDefaultString;
        if (str == null) {
            cachedDefaultString = str = getCachedString();
        }
        return str;
    }

    /**
     * Appends lower, and "-upper" for a range, in radix; returns the number of characters added.
     */
    public int appendFormatted(int radix, FormatParams formatter, StringBuilder builder) {
        // Counting from the builder's length on entry returns only this range's width when callers
        // append into a shared builder.
        int start = builder.length();
        AddressComponent.appendDigits(getLowerValue(), radix, 0, true, builder);
        // The radix is the caller's rather than getRadix(), so the same range can be written in
        // decimal or in hex.
        if (isMultiple()) {
            builder.append('-');
            AddressComponent.appendDigits(getUpperValue(), radix, 0, true, builder);
        }
        return builder.length() - start;
    }

    @Override
    public int hashCode() {
        // Both bounds feed the hash, so a single value and a range starting at it usually hash
        // differently.
        return Long.hashCode(getLowerValue()) * 31 + Long.hashCode(getUpperValue());
    }

    @Override
    public String toString() {
        // Goes through the kept string, so repeated calls do not rebuild it.
        return toStringCached();
    }
}
