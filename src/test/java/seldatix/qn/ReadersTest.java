/*
 * Tests two of this program's zxing reader wrappers on images drawn in code. QuadrantReader must
 * find a QR code placed only in the lower right of the image and report its points in whole-image
 * coordinates. RecursiveMultiReader must return each of two Code 128 barcodes once, in
 * left-to-right order. Both must throw NotFoundException on a blank image. The image helper paints
 * BitMatrix modules into a pixel array and binarizes it the way zxing readers expect.
 */
package seldatix.qn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code128Reader;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Arrays;

import org.junit.Test;

public class ReadersTest {

    /** A white image of the given size with each code drawn black at its offset (x, y). */
    private static BinaryBitmap image(int width, int height, Object... codesAndOffsets) {
        int[] pixels = new int[width * height];
        // Opaque white is the background; set modules are painted opaque black.
        Arrays.fill(pixels, 0xFFFFFFFF);
        // The varargs come in triples of matrix, left and top. Every code must fit inside the
        // image, because the pixel index is computed row by row without bounds checks.
        for (int i = 0; i < codesAndOffsets.length; i += 3) {
            BitMatrix code = (BitMatrix) codesAndOffsets[i];
            int left = (Integer) codesAndOffsets[i + 1];
            int top = (Integer) codesAndOffsets[i + 2];
            for (int y = 0; y < code.getHeight(); y++) {
                for (int x = 0; x < code.getWidth(); x++) {
                    if (code.get(x, y)) {
                        pixels[(top + y) * width + left + x] = 0xFF000000;
                    }
                }
            }
        }
        // On pure black and white input, HybridBinarizer's local thresholds give back exactly the
        // drawn modules.
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
    }

    @Test
    public void quadrantReaderFindsCodeInLastQuadrantInImageCoordinates() throws Exception {
        // The 120 by 120 code at (250, 250) spans 250 to 369 on both axes. That lies wholly in the
        // quadrant from 200 to 399, so the reader has to try the last quadrant to find it.
        BitMatrix qr = new QRCodeWriter().encode("quadrant", BarcodeFormat.QR_CODE, 120, 120);
        Result result = new QuadrantReader(new QRCodeReader()).decode(image(400, 400, qr, 250, 250));

        assertEquals("quadrant", result.getText());
        for (int i = 0; i < result.getResultPoints().length; i++) {
            // Point coordinates above 250 show the quadrant offset was added back. In the cropped
            // quadrant's own frame the same points would lie below 200.
            assertTrue(result.getResultPoints()[i].getX() > 250);
            assertTrue(result.getResultPoints()[i].getY() > 250);
        }
        assertThrows(NotFoundException.class,
                () -> new QuadrantReader(new QRCodeReader()).decode(image(400, 400)));
    }

    @Test
    public void multiReaderFindsEachCodeOnceAndFailsOnNone() throws Exception {
        // Two 150 by 60 barcodes sit at x 10 and x 250 in a 420 by 80 image. This leaves a blank
        // gap from 160 to 249 between them.
        BitMatrix first = new Code128Writer().encode("FIRST", BarcodeFormat.CODE_128, 150, 60);
        BitMatrix second = new Code128Writer().encode("SECOND", BarcodeFormat.CODE_128, 150, 60);
        Result[] results = new RecursiveMultiReader(new Code128Reader())
                .decodeMultipleDefault(image(420, 80, first, 10, 10, second, 250, 10));

        // toArray yields an Object array, but assertArrayEquals compares element by element, so it
        // still matches the String array.
        assertArrayEquals(new String[] {"FIRST", "SECOND"},
                Arrays.stream(results).map(Result::getText).toArray());
        // The second code was found in the strip right of the first, then shifted back.
        assertTrue(results[1].getResultPoints()[0].getX() >= 250);
        assertThrows(NotFoundException.class,
                () -> new RecursiveMultiReader(new Code128Reader()).decodeMultipleDefault(image(420, 80)));
    }
}
