/*
 * Holds one BitMatrix and hands it to zxing's MaxiCodeParts.readCodewords on each call; nothing is
 * cached.
 */
package seldatix.maxicode;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.maxicode.decoder.MaxiCodeParts;

/** Reads the 144 codewords of a 30 x 33 MaxiCode bit matrix. */
final class BitMatrixParser {
    private final BitMatrix bits;

    BitMatrixParser(BitMatrix bits) {
        this.bits = bits;
    }

    byte[] readCodewords() {
        return MaxiCodeParts.readCodewords(bits);
    }
}
