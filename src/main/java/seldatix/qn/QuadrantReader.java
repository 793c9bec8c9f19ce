/*
 * Wraps another ZXing Reader and searches an image piece by piece: the top-left, top-right,
 * bottom-left and bottom-right quarters, then a centred region of the same size. The first piece
 * that decodes wins, and its result points are moved from crop coordinates back to full-image
 * coordinates. Only NotFoundException from the four corner pieces is caught. Checksum and format
 * errors leave at once, and a failure on the centre piece is the method's failure. reset passes
 * through to the wrapped reader.
 */
package seldatix.qn;

import com.google.zxing.DecodeHintType;

import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

public final class QuadrantReader implements Reader {

    public final Reader delegate;

    public QuadrantReader(Reader delegate) {
        this.delegate = delegate;
    }

    /**
     * Writes each point, shifted by dx and dy, back into the same array; a null array is left
     * alone.
     */
    public static void shiftPoints(ResultPoint[] points, int dx, int dy) {
        if (points == null) return;
        for (int i = 0; i < points.length; i++) {
            points[i] = new ResultPoint(points[i].getX() + dx, points[i].getY() + dy);
        }
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        int width = image.getWidth();
        int height = image.getHeight();
        // Integer halves, so with an odd size the last column or row falls outside every corner
        // piece; a width of 101 gives pieces covering x 0 to 49 and 50 to 99.
        int halfWidth = width / 2;
        int halfHeight = height / 2;

        // Try each quadrant in turn, shifting found points back to full-image coordinates.
        try {

            // The top-left piece shares the image origin, so its points need no shift.
            return delegate.decode(image.crop(0, 0, halfWidth, halfHeight), hints);
        } catch (NotFoundException ignored) {

        }

        try {
            Result r = delegate.decode(image.crop(halfWidth, 0, halfWidth, halfHeight), hints);
            shiftPoints(r.getResultPoints(), halfWidth, 0);
            return r;
        } catch (NotFoundException ignored) {

        }

        try {
            Result r = delegate.decode(image.crop(0, halfHeight, halfWidth, halfHeight), hints);
            shiftPoints(r.getResultPoints(), 0, halfHeight);
            return r;
        } catch (NotFoundException ignored) {

        }

        try {
            Result r = delegate.decode(image.crop(halfWidth, halfHeight, halfWidth, halfHeight), hints);
            shiftPoints(r.getResultPoints(), halfWidth, halfHeight);
            return r;
        } catch (NotFoundException ignored) {

        }

        // Last attempt: the centred region of quadrant size.
        int quarterWidth = halfWidth / 2;
        int quarterHeight = halfHeight / 2;
        // For a 400 by 300 image the centre piece starts at 100, 75 and spans 200 by 150.
        BinaryBitmap center = image.crop(quarterWidth, quarterHeight, halfWidth, halfHeight);
        Result r = delegate.decode(center, hints);
        shiftPoints(r.getResultPoints(), quarterWidth, quarterHeight);
        return r;
    }

    @Override
    public void reset() {
        delegate.reset();
    }

}
