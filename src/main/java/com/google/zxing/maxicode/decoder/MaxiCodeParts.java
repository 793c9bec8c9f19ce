package com.google.zxing.maxicode.decoder;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

/**
 * Opens zxing's package-private MaxiCode codeword reader and bit-stream decoder to
 * seldatix.maxicode, whose decoder does its own error correction between the two.
 */
public final class MaxiCodeParts {
    public static byte[] readCodewords(BitMatrix bits) {
        return new BitMatrixParser(bits).readCodewords();
    }

    public static DecoderResult decode(byte[] bytes, int mode) throws FormatException {
        return DecodedBitStreamParser.decode(bytes, mode);
    }
}
