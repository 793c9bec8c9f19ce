/*
 * Immutable int range with a fixed bit length and radix and no prefix. Both constructors reject
 * negative values by throwing AddressValueException with the offending value, and the two-bound
 * constructor swaps reversed bounds so that lower never exceeds upper. Equality uses bit length
 * and bounds, and the hash mixes both bounds.
 */
package seldatix.address;

import inet.ipaddr.AddressValueException;

import seldatix.tp.AddressComponent;

/**
 * A range of values with a bit length and a radix, independent of any network.
 */
public class RangeAddress
        extends AddressBase {

    private static final long serialVersionUID = 4L;
    public final int bitLength;

    public final int lower, upper;

    public final int radix;

    public RangeAddress(int lower, int upper, int bitLength, int radix) {
        super();
        if (lower < 0 || upper < 0) {
            // Reports upper only when lower is valid, so the first negative bound is the one
            // named.
            throw new AddressValueException(lower >= 0 ? upper : lower);
        }
        if (lower > upper) {
            int temp = lower;
            lower = upper;
            upper = temp;
        }
        this.lower = lower;
        this.upper = upper;
        this.bitLength = bitLength;
        this.radix = radix;
    }

    /**
     * Single-value form: lower and upper are the same value.
     */
    public RangeAddress(int value, int bitLength, int radix) {
        if (value < 0) {
            throw new AddressValueException(value);
        }
        this.lower = this.upper = value;
        this.bitLength = bitLength;
        this.radix = radix;
    }

    @Override
    public int getBitLength() {
        return bitLength;
    }

    @Override
    public int getRadix() {
        return radix;
    }

    @Override
    public long getLowerValue() {
        return lower;
    }

    @Override
    public long getUpperValue() {
        return upper;
    }

    @Override
    public int getHexDigitCount() {
        // Rounds up to whole hex digits: 10 bits give (10 + 3) >> 2 = 3.
        return (getBitLength() + 3) >> 2;
    }

    @Override
    public byte[] getBytes(boolean network) {
        // network = true yields the lower bound and false the upper, each as four big-endian bytes
        // whatever bitLength is; lower 0x0102 gives {0, 0, 1, 2}.
        byte[] bytes;
        if (network) {
            bytes = new byte[4];
            bytes[0] = (byte)(lower >>> 24);
            bytes[1] = (byte)(lower >>> 16);
            bytes[2] = (byte)(lower >>> 8);
            bytes[3] = (byte)lower;
        } else {
            bytes = new byte[4];
            bytes[0] = (byte)(upper >>> 24);
            bytes[1] = (byte)(upper >>> 16);
            bytes[2] = (byte)(upper >>> 8);
            bytes[3] = (byte)upper;
        }
        return bytes;
    }

    public boolean isSameRange(RangeAddress other) {
        return lower == other.lower && upper == other.upper;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RangeAddress) {
            RangeAddress otherRange = (RangeAddress)obj;
            return getBitLength() == otherRange.getBitLength() && otherRange.isSameRange(this);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Upper is shifted past the lower bits and ORed in: bitLength 8, lower 5, upper 7 give
        // 0x705 = 1797. Java takes the int shift distance modulo 32.
        return lower | (upper << getBitLength());
    }

    @Override
    public boolean equalsSection(AddressComponent section) {
        // Unlike equals, bit length is not compared here.
        if (section instanceof RangeAddress) {
            RangeAddress range = (RangeAddress)section;
            return isSameRange(range);
        }
        return false;
    }
}
