/*
 * Builds MaxiCode symbols from scratch and checks that MaxiCodeDecoder reads them back.
 * mode4Codewords produces 144 codewords with their Reed-Solomon check words, and symbol places
 * those codewords on the module grid. Rather than hard-coding a module map, symbol asks
 * BitMatrixParser where each module lands, so the test layout always matches the parser's. The
 * tests decode clean, lightly damaged, heavily damaged and wrong-mode symbols.
 */
package seldatix.maxicode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import org.junit.Test;

public class MaxiCodeDecoderTest {

    // Code set A: A-Z are 1-26, the pad symbol is 33.
    private static final int PAD = 33;

    /** 144 codewords of a mode-4 symbol holding text, with both Reed-Solomon blocks filled in. */
    private static int[] mode4Codewords(String text) {
        // 94 data codewords: 10 primary and 84 secondary. Index 0 holds mode 4, the text starts at
        // index 1, and PAD fills the rest.
        int[] data = new int[94];
        data[0] = 4;
        for (int i = 1; i < data.length; i++) {
            data[i] = i <= text.length() ? text.charAt(i - 1) - 'A' + 1 : PAD;
        }
        ReedSolomonEncoder encoder = new ReedSolomonEncoder(GenericGF.MAXICODE_FIELD_64);
        int[] primary = new int[20];
        System.arraycopy(data, 0, primary, 0, 10);
        // Primary block: 10 data codewords followed by 10 EC codewords in a 20-entry array.
        encoder.encode(primary, 10);
        int[] codewords = new int[144];
        System.arraycopy(primary, 0, codewords, 0, 20);
        // The secondary message: 84 data and 40 EC codewords, interleaved into two halves.
        for (int half = 0; half < 2; half++) {
            // Each half takes every other secondary data codeword (half 0 takes indices 10, 12,
            // ...; half 1 takes 11, 13, ...), giving 42 data plus 20 EC = 62 codewords.
            int[] block = new int[62];
            for (int j = 0; j < 42; j++) {
                block[j] = data[10 + 2 * j + half];
            }
            encoder.encode(block, 20);
            for (int j = 0; j < 62; j++) {
                // Half 0 lands on even offsets from 20 and half 1 on odd offsets, filling 20
                // through 143 (20 + 2*61 + 1).
                codewords[20 + 2 * j + half] = block[j];
            }
        }
        return codewords;
    }

    /** Lays codewords out on the 30 x 33 grid, finding where each module goes by reading one at a time. */
    private static BitMatrix symbol(int[] codewords) {
        BitMatrix matrix = new BitMatrix(30, 33);
        for (int y = 0; y < 33; y++) {
            for (int x = 0; x < 30; x++) {
                // A grid with one dark module: whatever codeword bit the parser reports for it is
                // the bit this module carries.
                BitMatrix probe = new BitMatrix(30, 33);
                probe.set(x, y);
                byte[] read = new BitMatrixParser(probe).readCodewords();
                for (int i = 0; i < read.length; i++) {
                    // Darken the module when the target codeword has that same bit set.
                    if (read[i] != 0 && (codewords[i] & read[i]) != 0) {
                        matrix.set(x, y);
                    }
                }
            }
        }
        return matrix;
    }

    @Test
    public void decodesSymbolAndCorrectsDamage() throws Exception {
        int[] codewords = mode4Codewords("HELLOMAXICODE");
        assertEquals("HELLOMAXICODE", new MaxiCodeDecoder().decode(symbol(codewords)).getText());

        // Two codewords in each block broken: within what the EC codewords can repair.
        codewords[3] ^= 0x15;
        codewords[7] ^= 0x2A;
        // Offsets 20 and 60 are even, so they fall in the first interleaved half; 21 and 85 are
        // odd and fall in the second.
        codewords[20] ^= 0x3F;
        codewords[60] ^= 0x01;
        codewords[21] ^= 0x22;
        codewords[85] ^= 0x11;
        assertEquals("HELLOMAXICODE", new MaxiCodeDecoder().decode(symbol(codewords)).getText());
    }

    @Test
    public void refusesTooMuchDamageAndUnknownMode() {
        int[] damaged = mode4Codewords("HELLO");
        for (int i = 0; i < 8; i++) {
            // Eight errors in the primary block exceed the five that its ten EC codewords can
            // correct.
            damaged[i] ^= 0x2A;
        }
        assertThrows(ChecksumException.class, () -> new MaxiCodeDecoder().decode(symbol(damaged)));

        int[] mode1 = mode4Codewords("HELLO");
        // Changes the mode to 1 and recomputes the primary EC, so error correction passes and only
        // the mode is left to be rejected.
        mode1[0] = 1;
        int[] primary = new int[20];
        System.arraycopy(mode1, 0, primary, 0, 10);
        new ReedSolomonEncoder(GenericGF.MAXICODE_FIELD_64).encode(primary, 10);
        System.arraycopy(primary, 0, mode1, 0, 20);
        assertThrows(FormatException.class, () -> new MaxiCodeDecoder().decode(symbol(mode1)));
    }
}
