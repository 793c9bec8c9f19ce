/*
 * Checks StringEscaper's text form of byte sequences and the single-pass ByteIterator. The bytes
 * helper builds a ByteSequence over literal values. Quotes and backslash are escaped, other
 * non-printable bytes become three octal digits, and bytes 7 to 13 disappear.
 */
package seldatix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.NoSuchElementException;

import org.junit.Test;

public class StringEscaperTest {

    /**
     * Each int is narrowed to a byte, so 0xFF is stored as -1. The escaper must still print it as
     * \377.
     */
    static ByteSequence bytes(int... values) {
        return new ByteSequence() {
            @Override
            public int size() {
                return values.length;
            }

            @Override
            public byte byteAt(int index) {
                return (byte) values[index];
            }
        };
    }

    @Test
    public void escapesQuotesBackslashAndNonPrintableBytes() {
        // Double quotes, single quotes and backslash each gain a leading backslash. Letters and
        // spaces pass through unchanged.
        assertEquals("ab \\\"q\\\" \\'s\\' \\\\", StringEscaper.escapeString(bytes('a', 'b', ' ', '"', 'q', '"', ' ', '\'', 's', '\'', ' ', '\\')));
        // 0, 31, 127 and 0xFF are written as three octal digits.
        assertEquals("\\000\\037\\177\\377", StringEscaper.escapeString(bytes(0, 31, 127, 0xFF)));
        // Bytes 7 to 13 map to empty escapes, so they drop out.
        assertEquals("xy", StringEscaper.escapeString(bytes('x', 7, 8, 9, 10, 11, 12, 13, 'y')));
        // An empty sequence escapes to an empty result rather than failing.
        assertEquals("", StringEscaper.escapeString(bytes()));
    }

    @Test
    public void byteIteratorWalksTheSequenceOnce() {
        ByteIterator iterator = new ByteIterator(bytes(1, 2));
        assertEquals(1, iterator.nextByte());
        // next returns the same value boxed as a Byte, and it advances the same position as
        // nextByte.
        assertEquals(Byte.valueOf((byte) 2), iterator.next());
        assertFalse(iterator.hasNext());
        // Reading past the last byte throws NoSuchElementException.
        assertThrows(NoSuchElementException.class, iterator::nextByte);
    }
}
