/*
 * Checks that BitmaskBuilder.build writes each segment's values into a BitSet, twelve bits per
 * value, most significant bit first. It also checks that Segment and SegmentList equality ignores
 * the wildcard flag and the SegmentList's int argument.
 */
package seldatix.bitmask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Arrays;
import java.util.BitSet;

import org.junit.Test;

import seldatix.un.SegmentValue;

public class BitmaskBuilderTest {

    private static SegmentValue value(int bits) {
        // A lambda is enough because SegmentValue is used here with a single method that returns
        // the bits.
        return () -> bits;
    }

    /** The mask as a string of 0s and 1s, bit 0 first. */
    private static String bits(BitSet mask, int length) {
        // Bit 0 comes first, so the string reads in the order the values were packed.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append(mask.get(i) ? '1' : '0');
        }
        return builder.toString();
    }

    @Test
    public void packsTwelveBitsPerValueMostSignificantFirst() {
        // The first segment gives only its upper, the next its lower and upper.
        BitSet mask = BitmaskBuilder.build(Arrays.asList(
                new Segment(value(0x7FF), value(0x801), null, false),
                new Segment(value(0x00F), value(0xFFF), null, false)));

        // The first segment adds only its upper 0x801 (100000000001). The second adds its lower
        // 0x00F (000000001111) and then its upper 0xFFF (twelve 1s).
        assertEquals("100000000001" + "000000001111" + "111111111111", bits(mask, 36));
        // length() is the highest set bit plus one; bit 35 comes from 0xFFF, so the length is 36.
        assertEquals(36, mask.length());

        // A last segment without upper adds only its lower; bits above 12 are dropped.
        mask = BitmaskBuilder.build(Arrays.asList(
                new Segment(null, value(0x1001), null, false),
                new Segment(value(0x800), null, null, false)));
        // 0x1001 keeps only its low twelve bits, 0x001. The last segment then adds its lower
        // 0x800, whose top bit lands at bit 12.
        assertEquals("000000000001" + "100000000000", bits(mask, 24));
    }

    @Test
    public void segmentsEqualIgnoringWildcard() {
        SegmentValue lower = value(1);
        assertEquals(new Segment(lower, null, null, true), new Segment(lower, null, null, false));
        assertNotEquals(new Segment(lower, null, null, true), new Segment(lower, lower, null, true));
        // The SegmentLists differ in their int argument, 1 against 7, and in the wildcard flag,
        // yet they are still equal.
        assertEquals(new SegmentList(Arrays.asList(new Segment(lower, null, null, false)), 1, true),
                new SegmentList(Arrays.asList(new Segment(lower, null, null, true)), 7, true));
    }
}
