package barcode.scan;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;

import java.util.Map;

/**
 * Attempts to locate multiple barcodes in a single image.
 */
public interface MultipleBarcodeReader {

    /**
     * Decode all barcodes found in {@code image}.
     *
     * @return an array of {@link Result}s
     * @throws NotFoundException if nothing could be decoded
     */
    Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException;

    /**
     * Decode all barcodes found in {@code image} using the given decode hints.
     *
     * @return an array of {@link Result}s
     * @throws NotFoundException if nothing could be decoded
     */
    Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException;
}
