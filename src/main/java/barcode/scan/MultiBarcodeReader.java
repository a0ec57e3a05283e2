/*
 * Finds several barcodes in one image by decoding once with a wrapped reader. It then retries
 * recursively on the strips left of, above, right of and below the found code's points. All calls
 * share one result list that skips results whose text was already collected. Each crop carries the
 * offset of its origin so that points map back to full-image coordinates. If nothing decodes
 * anywhere, NotFoundException is thrown.
 */
package barcode.scan;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiBarcodeReader implements MultipleBarcodeReader {

    /**
     * Recursion stops past depth 4, so at most 1 + 4 + 16 + 64 + 256 = 341 decode attempts run.
     */
    private static final int MAX_DEPTH = 4;
    /**
     * A strip is searched only if it is wider or taller than 100 pixels.
     */
    private static final int MIN_SIZE = 100;

    private final Reader delegate;

    public MultiBarcodeReader(Reader delegate) {
        this.delegate = delegate;
    }

    // ── Public API ─────────────────────────────────────────────────────────

    @Override
    public Result[] decodeMultiple(BinaryBitmap image)
            throws NotFoundException {

        return decodeMultiple(image, null);
    }

    @Override
    public Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException {

        List<Result> results = new ArrayList<>();
        collectBarcodes(image, hints, results, 0, 0, 0);

        if (results.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        return results.toArray(new Result[results.size()]);
    }

    // ── Recursive subdivision ──────────────────────────────────────────────

    private void collectBarcodes(
            BinaryBitmap image,
            Map<DecodeHintType, ?> hints,
            List<Result> results,
            int offsetX,
            int offsetY,
            int depth) {

        if (depth > MAX_DEPTH) return;

        Result result;
        try {
            result = delegate.decode(image, hints);
        } catch (ReaderException e) {
            // Any decode failure, including checksum and format errors, ends the search in this
            // region.
            return;
        }

        boolean duplicate = false;
        for (Result prev : results) {
            // Text alone decides duplicates because overlapping strips can decode the same code
            // again; a repeat is not added, but its points still drive further subdivision.
            if (prev.getText().equals(result.getText())) {
                duplicate = true;
                break;
            }
        }

        if (!duplicate) {
            results.add(translateResult(result, offsetX, offsetY));
        }

        ResultPoint[] points = result.getResultPoints();
        if (points == null || points.length == 0) return;

        int w = image.getWidth();
        int h = image.getHeight();

        // Start from the opposite edges so any real point narrows the box; null points are
        // ignored.
        float minX = w, minY = h;
        float maxX = 0, maxY = 0;
        for (ResultPoint pt : points) {
            if (pt == null) continue;
            float x = pt.getX(), y = pt.getY();
            if (x < minX) minX = x;
            if (y < minY) minY = y;
            if (x > maxX) maxX = x;
            if (y > maxY) maxY = y;
        }

        // Left and top strips begin at the crop's origin, so the offsets pass through unchanged.
        if (minX > MIN_SIZE) {
            collectBarcodes(
                    image.crop(0, 0, (int) minX, h),
                    hints, results, offsetX, offsetY, depth + 1);
        }

        if (minY > MIN_SIZE) {
            collectBarcodes(
                    image.crop(0, 0, w, (int) minY),
                    hints, results, offsetX, offsetY, depth + 1);
        }

        // Right and bottom strips start at the box edge, truncated to whole pixels, and that start
        // is added to the offset. With w = 800 and points spanning x 300 to 500, the left strip is
        // 300 wide and the right one starts at 500 with width 300.
        if (maxX < w - MIN_SIZE) {
            int nx = (int) maxX;
            collectBarcodes(
                    image.crop(nx, 0, w - nx, h),
                    hints, results, offsetX + nx, offsetY, depth + 1);
        }

        if (maxY < h - MIN_SIZE) {
            int ny = (int) maxY;
            collectBarcodes(
                    image.crop(0, ny, w, h - ny),
                    hints, results, offsetX, offsetY + ny, depth + 1);
        }
    }

    // ── Helpers ────────────────────────────────────────────────────────────

    private static Result translateResult(Result result, int dx, int dy) {
        ResultPoint[] points = result.getResultPoints();
        // Results without points are returned as they are; otherwise a new Result is built with
        // shifted points and the same metadata, and null points stay null.
        if (points == null) return result;

        ResultPoint[] translated = new ResultPoint[points.length];
        for (int i = 0; i < points.length; i++) {
            ResultPoint pt = points[i];
            if (pt != null) {
                translated[i] = new ResultPoint(pt.getX() + dx, pt.getY() + dy);
            }
        }

        Result translatedResult = new Result(
                result.getText(),
                result.getRawBytes(),
                result.getNumBits(),
                translated,
                result.getBarcodeFormat(),
                result.getTimestamp());

        translatedResult.putAllMetadata(result.getResultMetadata());
        return translatedResult;
    }
}
