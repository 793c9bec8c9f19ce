/*
 * Finds several barcodes in one image. It decodes the image with a wrapped ZXing Reader, keeps the
 * result, then searches the strips to the left, above, right and below the box around the found
 * code's points. Each strip is searched the same way, and the crop offsets add up, so every stored
 * result is shifted into full-image coordinates. Results are kept once per text, and
 * decodeMultiple throws NotFoundException when the list ends up empty.
 */
package seldatix.qn;

import com.google.zxing.DecodeHintType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

public final class RecursiveMultiReader implements MultiReader {

    /**
     * A strip is searched only when it is wider or taller than this many pixels.
     */
    public static final int MIN_SPLIT_SIZE = 100;
    /**
     * The full image is depth 0, so calls run down to depth 4 and no deeper.
     */
    public static final int MAX_DEPTH = 4;

    public final Reader delegate;

    public RecursiveMultiReader(Reader delegate) {
        this.delegate = delegate;
    }

    /**
     * Builds a new Result with the same text, bytes, bit count, format, timestamp and metadata,
     * but with points offset by dx and dy. Null points stay null, and a result with no point array
     * is returned unshifted.
     */
    public static Result shiftResult(Result result, int dx, int dy) {
        ResultPoint[] points = result.getResultPoints();
        if (points == null) return result;

        ResultPoint[] shifted = new ResultPoint[points.length];
        for (int i = 0; i < points.length; i++) {
            ResultPoint point = points[i];
            if (point != null) {
                shifted[i] = new ResultPoint(point.getX() + dx, point.getY() + dy);
            }
        }

        Result shiftedResult = new Result(
                result.getText(),
                result.getRawBytes(),
                result.getNumBits(),
                shifted,
                result.getBarcodeFormat(),
                result.getTimestamp());
        shiftedResult.putAllMetadata(result.getResultMetadata());
        return shiftedResult;
    }

    public final void collectResults(BinaryBitmap image,
                                Map<DecodeHintType, ?> hints,
                                List<Result> results,
                                int offsetX,
                                int offsetY,
                                int depth) {

        if (depth > MAX_DEPTH) return;

        Result result;
        try {
            // Any ReaderException, including not found, checksum and format errors, ends this
            // branch without a result.
            result = delegate.decode(image, hints);
        } catch (ReaderException e) {
            return;
        }

        // A code already stored under the same text is not added again, but its points still drive
        // the strip search below.
        boolean duplicate = false;
        for (Result existing : results) {
            if (existing.getText().equals(result.getText())) {
                duplicate = true;
                break;
            }
        }
        if (!duplicate) {
            results.add(shiftResult(result, offsetX, offsetY));
        }

        ResultPoint[] resultPoints = result.getResultPoints();
        if (resultPoints == null || resultPoints.length == 0) return;

        int imageWidth = image.getWidth();
        int imageHeight = image.getHeight();

        // Minimums start at the image size and maximums at zero, so the first non-null point sets
        // all four bounds.
        float minX = imageWidth;
        float minY = imageHeight;
        float maxX = 0.0f;
        float maxY = 0.0f;
        for (ResultPoint point : resultPoints) {
            if (point == null) continue;
            float x = point.getX();
            float y = point.getY();
            if (x < minX) minX = x;
            if (y < minY) minY = y;
            if (x > maxX) maxX = x;
            if (y > maxY) maxY = y;
        }

        // Search the regions left of, above, right of and below the found code.
        if (minX > MIN_SPLIT_SIZE) {
            // For a code spanning x 150 to 300 in a 600 pixel wide image, this left strip is 150
            // wide, which passes the 100 limit. It keeps the offsets since it starts at x 0.
            collectResults(image.crop(0, 0, (int) minX, imageHeight),
                    hints, results, offsetX, offsetY, depth + 1);
        }

        if (minY > MIN_SPLIT_SIZE) {
            collectResults(image.crop(0, 0, imageWidth, (int) minY),
                    hints, results, offsetX, offsetY, depth + 1);
        }

        if (maxX < imageWidth - MIN_SPLIT_SIZE) {
            // In the same example the right strip starts at x 300 with width 300, so 300 is added
            // to offsetX to map its points back.
            collectResults(image.crop((int) maxX, 0, imageWidth - (int) maxX, imageHeight),
                    hints, results, offsetX + (int) maxX, offsetY, depth + 1);
        }

        if (maxY < imageHeight - MIN_SPLIT_SIZE) {
            // The lower strip starts at maxY, so that amount is added to offsetY.
            collectResults(image.crop(0, (int) maxY, imageWidth, imageHeight - (int) maxY),
                    hints, results, offsetX, offsetY + (int) maxY, depth + 1);
        }
    }

    @Override
    public Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException {

        List<Result> results = new ArrayList<>();
        // Starts at offset 0, 0 and depth 0 with an empty list that the recursion fills.
        collectResults(image, hints, results, 0, 0, 0);

        if (results.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        return results.toArray(new Result[results.size()]);
    }

    @Override
    public Result[] decodeMultipleDefault(BinaryBitmap image) throws NotFoundException {
        return decodeMultiple(image, null);
    }

}
