/*
 * Checks PrefixedRange and RangeAddress over two IPv4AddressNetwork setups: SUBNETS widens a
 * prefixed value to its whole prefix block, while PLAIN keeps the given bounds. The constructors
 * take lower, upper, bit count and radix, then optionally a network and a prefix length. The tests
 * cover masks, bytes and printed forms, then prefix rules and equality, and finally the rejection
 * of out-of-range values and negative prefixes.
 */
package seldatix.address;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import inet.ipaddr.AddressNetwork.PrefixConfiguration;
import inet.ipaddr.AddressValueException;
import inet.ipaddr.PrefixLenException;
import inet.ipaddr.ipv4.IPv4AddressNetwork;

import org.junit.Test;

public class AddressRangesTest {

    /** A network that treats every prefixed value as the whole block of its prefix. */
    private static final IPv4AddressNetwork SUBNETS = new IPv4AddressNetwork() {
        @Override
        public PrefixConfiguration getPrefixConfiguration() {
            return PrefixConfiguration.ALL_PREFIXED_ADDRESSES_ARE_SUBNETS;
        }
    };

    /** The default network: a prefixed value keeps its own bounds. */
    private static final IPv4AddressNetwork PLAIN = new IPv4AddressNetwork();

    @Test
    public void rangesSplitJoinAndPrint() {
        // Split: a prefix divides the bits into network and host parts.
        PrefixedRange block = new PrefixedRange(0x1234, 0x1256, 16, 16, SUBNETS, 8);
        assertEquals(0x1200, block.getLowerValue());
        assertEquals(0x12FF, block.getUpperValue());
        assertEquals(0xFF00, block.getNetworkMask(8));
        assertEquals(0x00FF, block.getHostMask(8));
        // true gives the lower bound and false the upper, as two big-endian bytes.
        assertArrayEquals(new byte[] {0x12, 0x00}, block.getBytes(true));
        assertArrayEquals(new byte[] {0x12, (byte) 0xFF}, block.getBytes(false));
        assertEquals("1200/8", block.toString());

        // Joined: lower and upper printed as one range.
        PrefixedRange plain = new PrefixedRange(0x1234, 0x1256, 16, 16, PLAIN, 8);
        // PLAIN keeps the bounds as given. toString adds the prefix, but the cached string does
        // not.
        assertEquals("1234-1256/8", plain.toString());
        assertEquals("1234-1256", plain.getCachedString());
        // The full 16-bit range with prefix 0 prints as the single wildcard.
        assertEquals("*", new PrefixedRange(0, 0xFFFF, 16, 16, PLAIN, 0).toString());
        assertEquals("7", new PrefixedRange(7, 7, 8, 10).toString());

        // The bounds are given reversed and come out ordered, 0x10 as lower and 0x20 as upper.
        RangeAddress range = new RangeAddress(0x20, 0x10, 8, 16);
        assertEquals("10-20", range.toString());
        // RangeAddress returns four bytes even for an 8-bit value, with the upper bound 0x20 in
        // the last byte.
        assertArrayEquals(new byte[] {0, 0, 0, 0x20}, range.getBytes(false));
        // Sixteen bits take four hex digits.
        assertEquals(4, new PrefixedRange(0, 1, 16, 16).getHexDigitCount());
    }

    @Test
    public void prefixRulesAndEquality() {
        // A prefix of 20 is larger than the 16-bit width and is reported as 16.
        PrefixedRange block = new PrefixedRange(0x1200, 0x12FF, 16, 16, null, 20);
        assertEquals(Integer.valueOf(16), block.getPrefixLength());
        // 0x12AB shares the top byte 0x12 with the range under prefix 8; 0x13AB does not.
        assertTrue(new PrefixedRange(0x1200, 0x12FF, 16, 16).isPrefixedMatch(0x12AB, 8));
        assertFalse(new PrefixedRange(0x1200, 0x12FF, 16, 16).isPrefixedMatch(0x13AB, 8));
        // 0xFF00 ends in eight zero bits, and the block length reported for it is 8.
        assertEquals(Integer.valueOf(8), new PrefixedRange(0xFF00, 0xFF00, 16, 16).getPrefixBlockLength(true));

        // Equality compares bit length and bounds, not radix or prefix.
        assertEquals(new PrefixedRange(1, 2, 8, 10), new PrefixedRange(2, 1, 8, 16, PLAIN, 4));
        // RangeAddress equality tells bit counts 8 and 16 apart, while equalsSection ignores the
        // difference.
        assertNotEquals(new RangeAddress(1, 2, 8, 10), new RangeAddress(1, 2, 16, 10));
        assertTrue(new RangeAddress(1, 2, 8, 10).equalsSection(new RangeAddress(1, 2, 16, 10)));
    }

    @Test
    public void badValuesAreRefused() {
        // A negative lower bound, an upper bound above 16-bit 0xFFFF, and a negative prefix are
        // each refused with their own exception type.
        assertThrows(AddressValueException.class, () -> new RangeAddress(-1, 5, 8, 10));
        assertThrows(AddressValueException.class, () -> new PrefixedRange(0, 0x10000, 16, 16));
        assertThrows(PrefixLenException.class, () -> new PrefixedRange(0, 1, 16, 16, null, -1));
    }
}
