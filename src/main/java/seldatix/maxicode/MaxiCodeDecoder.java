/*
 * Decodes a MaxiCode symbol's module grid. Codewords are read from the BitMatrix and corrected in
 * place with Reed-Solomon, then the data codewords are packed into one array for
 * DecodedBitStreamParser. The 10-data/10-EC primary block is corrected first, because its first
 * codeword carries the mode that decides how the secondary block is split. The secondary block is
 * then corrected as two interleaved halves, even positions first, then odd.
 */
package seldatix.maxicode;

import com.google.zxing.DecodeHintType;

import java.util.Map;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class MaxiCodeDecoder {
    public final ReedSolomonDecoder rsDecoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
    /**
     * These values match the interleave argument of correctInterleaved: 0 takes every codeword, 1
     * the even positions and 2 the odd ones.
     */
    public static final int INTERLEAVE_NONE = 0;
    public static final int INTERLEAVE_EVEN = 1;
    public static final int INTERLEAVE_ODD = 2;

    public DecoderResult decode(BitMatrix bits) throws ChecksumException, FormatException {
        return decodeWithHints(bits, null);
    }

    public DecoderResult decodeWithHints(BitMatrix bits, Map<DecodeHintType, ?> hints) throws FormatException, ChecksumException {
        byte[] codewords = new BitMatrixParser(bits).readCodewords();
        correctInterleaved(codewords, 0, 10, 10, 0);
        int mode = codewords[0] & 15;
        byte[] datawords;
        switch(mode) {
            case 2:
            case 3:
            case 4:
                // For modes 2-4 the 124 secondary codewords from index 20 split into two halves of
                // 62, each with 20 EC codewords. datawords then holds 10 primary plus 84 secondary
                // codewords.
                correctInterleaved(codewords, 20, 84, 40, 1);
                correctInterleaved(codewords, 20, 84, 40, 2);
                datawords = new byte[94];
                break;
            case 5:
                correctInterleaved(codewords, 20, 68, 56, 1);
                correctInterleaved(codewords, 20, 68, 56, 2);
                datawords = new byte[78];
                break;
            default:
                throw FormatException.getFormatInstance();
        }

        System.arraycopy(codewords, 0, datawords, 0, 10);
        // This skips the primary EC codewords at 10-19, so datawords is the primary data followed
        // directly by the secondary data.
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);
        return DecodedBitStreamParser.decode(datawords, mode);
    }

    // Corrects either all codewords or only the even/odd interleaved half of them.
    public final void correctInterleaved(byte[] bytes, int start, int dataCodewords, int ecCodewords, int interleave) throws ChecksumException {
        int totalCodewords = dataCodewords + ecCodewords;
        // With interleave 1 or 2, position j maps to index j/2 in its half, and the EC count
        // passed to the decoder is halved to match. For example, j=5 under odd interleave goes to
        // index 2.
        int dataSize = interleave == 0 ? totalCodewords : totalCodewords / 2;
        int[] codewordBytes = new int[dataSize];

        int j;
        for (j = 0; j < totalCodewords; ++j) {
            if (interleave == 0 || j % 2 == interleave - 1) {
                codewordBytes[j / (interleave == 0 ? 1 : 2)] = bytes[j + start] & 255;
            }
        }

        try {
            this.rsDecoder.decode(codewordBytes, ecCodewords / (interleave == 0 ? 1 : 2));
        } catch (ReedSolomonException e) {
            throw ChecksumException.getChecksumInstance();
        }

        // Only data positions are written back, which is all the copy into datawords reads.
        for (j = 0; j < dataCodewords; ++j) {
            if (interleave == 0 || j % 2 == interleave - 1) {
                bytes[j + start] = (byte) codewordBytes[j / (interleave == 0 ? 1 : 2)];
            }
        }

    }
}
