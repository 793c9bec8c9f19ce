/*
 * Concrete prefixed range over long values limited to bitLength bits, with network and host masks
 * derived from that bit length. The constructor rejects negative bounds, swaps reversed ones,
 * rejects an upper bound beyond bitLength bits and clamps a prefix longer than bitLength to
 * bitLength. When the network's prefix configuration treats all prefixed addresses as subnets, it
 * widens the range to cover the whole prefix block. Equality compares bit length and bounds, not
 * prefix or radix.
 */
package seldatix.address;

import inet.ipaddr.AddressValueException;
import inet.ipaddr.IPAddressNetwork;

import seldatix.tp.AddressComponent;

/**
 * @see PrefixedAddress
 * @see RangeAddress
 *
 */
public class PrefixedRange extends PrefixedAddress {
    
    private static final long serialVersionUID = 4L;
    
    public final int bitLength;
    
    /**
     * mask has the low bitLength bits set; lower and upper are the bounds after ordering and any
     * subnet widening.
     */
    public final long lower, upper, mask;
    
    public final int radix;

    public final int hexDigitCount;

    public PrefixedRange(long lower, long upper, int bitLength, int radix) {
        // Passes a null network and null prefix; the null prefix short-circuits the subnet check,
        // so the network is never read.
        this(lower, upper, bitLength, radix, null, null);
    }

    public PrefixedRange(long lower, long upper, int bitLength, int radix, IPAddressNetwork<?, ?, ?, ?, ?> network, Integer prefixLength) {
        // An over-long prefix is clamped: bitLength 8 with prefix 12 stores prefix 8.
        super(prefixLength == null ? null : bitLength < prefixLength ? PrefixCache.getPrefix(bitLength) : prefixLength);
        this.bitLength = bitLength;
        if (lower < 0 || upper < 0) {
            throw new AddressValueException(lower >= 0 ? upper : lower);
        }
        if (lower > upper) {
            long temp = lower;
            lower = upper;
            upper = temp;
        }
        // For bitLength 8 this gives ~(-1L << 8) = 0xFF, the largest value allowed for upper.
        long fullMask = -1L << bitLength;
        fullMask = ~fullMask;
        if(upper > fullMask) {
            throw new AddressValueException(upper);
        }
        Integer zeroPrefLength = getPrefixLength();
        // A non-null prefix below bitLength requires a non-null network here. With bitLength 8,
        // prefix 4, lower 0x35 and upper 0x36, the mask ends in 0xF0, so lower becomes 0x30 and
        // upper 0x3F.
        if(zeroPrefLength != null && zeroPrefLength < bitLength && network.getPrefixConfiguration().allPrefixedAddressesAreSubnets()) {
            long mask = -1L << (bitLength - zeroPrefLength);
            lower = lower & mask;
            upper = upper | ~mask;
        }
        this.lower = lower;
        this.upper = upper;
        this.radix = radix;
        this.mask = fullMask;
        this.hexDigitCount = AddressComponent.computeDigitCount(radix, bitLength, fullMask);
    }
    
    @Override
    public int getBitLength() {
        return bitLength;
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
        return hexDigitCount;
    }

    @Override
    public long getHostMask(int prefixLength) {
        // With bitLength 8 and prefix 3: ~(-1L << 5) = 0x1F.
        long mask = -1L << (bitLength - prefixLength);
        return ~mask;
    }

    @Override
    public long getNetworkMask(int prefixLength) {
        int shift = bitLength - prefixLength;
        // Same shift as the host mask, but kept inverted and cut to bitLength bits: bitLength 8
        // and prefix 3 give 0xE0.
        long mask = -1L << shift;
        return mask & this.mask;
    }

    @Override
    public int getRadix() {
        return radix;
    }

    public boolean isSameRange(PrefixedRange other) {
        return lower == other.lower && upper == other.upper;
    }
    
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        if(o instanceof PrefixedRange) {
            PrefixedRange prefRange = (PrefixedRange) o;
            return getBitLength() == prefRange.getBitLength() && prefRange.isSameRange(this);
        }
        return false;
    }
    
    @Override
    public boolean equalsSection(AddressComponent section) {
        // Unlike equals, bit length is not compared, only the bounds.
        if(section instanceof PrefixedRange) {
            PrefixedRange range = (PrefixedRange) section;
            return isSameRange(range);
        }
        return false;
    }
}
