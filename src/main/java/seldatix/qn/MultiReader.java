/*
 * Contract for decoding several barcodes from one image into an array of ZXing results, with and
 * without a hints map, declaring NotFoundException.
 */
package seldatix.qn;

import com.google.zxing.DecodeHintType;

import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;

public interface MultiReader {

    Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException;

    Result[] decodeMultipleDefault(BinaryBitmap image) throws NotFoundException;

}
