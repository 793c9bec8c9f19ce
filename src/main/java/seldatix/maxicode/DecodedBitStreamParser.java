/*
 * Static pass-through to MaxiCodeParts.decode with the bytes and mode; a FormatException from it
 * reaches the caller unchanged.
 */
package seldatix.maxicode;

import com.google.zxing.FormatException;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.maxicode.decoder.MaxiCodeParts;

/** Turns corrected MaxiCode data codewords into text for the given mode. */
final class DecodedBitStreamParser {
    static DecoderResult decode(byte[] bytes, int mode) throws FormatException {
        return MaxiCodeParts.decode(bytes, mode);
    }
}
