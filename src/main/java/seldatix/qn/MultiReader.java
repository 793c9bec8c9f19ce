package seldatix.qn;

import com.google.zxing.DecodeHintType;

import java.util.Map;

import seldatix.cn.BinaryBitmap;
import seldatix.cn.NotFoundException;
import seldatix.cn.Result;

/**
 * Decodes more than one code from a single image.
 */
public interface MultiReader {

    Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException;

    /**
     * Same as decodeMultiple with no hints.
     */
    Result[] decodeMultipleDefault(BinaryBitmap image) throws NotFoundException;

}
