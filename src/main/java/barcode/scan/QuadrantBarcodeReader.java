/*
 * Wraps another reader and looks for one barcode by trying the four quadrants of the image in the
 * order top-left, top-right, bottom-left, bottom-right, then a centred crop of the same size. The
 * first success is returned with its points shifted by the crop's origin, so they refer to the
 * full image. Only NotFoundException moves the search on to the next region; a checksum or format
 * error from any crop is thrown at once.
 */
package barcode.scan;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.Map;

public final class QuadrantBarcodeReader implements Reader {
    private final Reader delegate;

    public QuadrantBarcodeReader(Reader reader) {
        delegate = reader;
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        int width = image.getWidth();
        int height = image.getHeight();
        int halfW = width / 2;
        int halfH = height / 2;

        try {
            // The top-left crop starts at (0, 0), so its points need no shift.
            return delegate.decode(image.crop(0, 0, halfW, halfH), hints);
        } catch (NotFoundException ignored) {
        }

        try {
            Result result = delegate.decode(image.crop(halfW, 0, halfW, halfH), hints);
            shiftPoints(result.getResultPoints(), halfW, 0);
            return result;
        } catch (NotFoundException ignored) {
        }

        try {
            Result result = delegate.decode(image.crop(0, halfH, halfW, halfH), hints);
            shiftPoints(result.getResultPoints(), 0, halfH);
            return result;
        } catch (NotFoundException ignored) {
        }

        try {
            Result result = delegate.decode(image.crop(halfW, halfH, halfW, halfH), hints);
            shiftPoints(result.getResultPoints(), halfW, halfH);
            return result;
        } catch (NotFoundException ignored) {
        }

        // The last crop is centred: for an 800 by 600 image it starts at (200, 150) and spans 400
        // by 300. If it also fails, its NotFoundException reaches the caller.
        int cropLeft = halfW / 2;
        int cropTop = halfH / 2;
        Result result = delegate.decode(image.crop(cropLeft, cropTop, halfW, halfH), hints);
        shiftPoints(result.getResultPoints(), cropLeft, cropTop);
        return result;
    }

    @Override
    public Result decode(BinaryBitmap image)
            throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    @Override
    public void reset() {
        delegate.reset();
    }

    /** Shift all points by {@code (dx, dy)} to map cropped coordinates back to original image. */
    private static void shiftPoints(ResultPoint[] points, int dx, int dy) {
        if (points == null) return;
        for (int i = 0; i < points.length; i++) {
            ResultPoint p = points[i];
            if (p != null) {
                // Entries are replaced in the result's own point array, so the returned Result
                // carries the shifted points.
                points[i] = new ResultPoint(p.getX() + dx, p.getY() + dy);
            }
        }
    }
}
