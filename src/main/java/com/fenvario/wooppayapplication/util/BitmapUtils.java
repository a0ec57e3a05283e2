/*
 * Two image helpers: loadBitmap decodes the image behind a URI into a Bitmap, and decodeQrCode
 * reads a barcode from a Bitmap's pixels with ZXing. Failure comes back through the return value:
 * loadBitmap gives null for a null URI, a missing target or undecodable data, and decodeQrCode
 * gives an empty string when nothing is decoded.
 */
package com.fenvario.wooppayapplication.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class BitmapUtils {

    private static final String TAG = "d";

    public static Bitmap loadBitmap(Uri imageUri, Context context) {
        if (imageUri == null) {
            return null;
        }
        final InputStream imageStream;
        try {
            imageStream = context.getContentResolver().openInputStream(imageUri);
        } catch (FileNotFoundException e) {
            new StringBuilder().append("exception occurred on getting image").append(e.getMessage());
            return null;
        }
        // decodeStream returns null when the stream is not a decodable image, so callers must
        // handle null from every path.
        return BitmapFactory.decodeStream(imageStream);
    }

    public static String decodeQrCode(Bitmap bMap) {
        String decoded = "";
        // One packed ARGB int per pixel, width times height entries: a 640 by 480 image needs
        // 307200.
        int[] intArray = new int[bMap.getWidth() * bMap.getHeight()];
        bMap.getPixels(intArray, 0, bMap.getWidth(), 0, 0, bMap.getWidth(), bMap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bMap.getWidth(), bMap.getHeight(), intArray);
        // HybridBinarizer turns luminance into black and white using local block thresholds rather
        // than one global cutoff.
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

        // With no hints, MultiFormatReader tries every format it supports, so a barcode other than
        // QR can also be returned.
        MultiFormatReader reader = new MultiFormatReader();

        try {
            // Any failure, including no code found, leaves decoded as the empty string.
            decoded = reader.decode(bitmap).getText();
        } catch (Exception e) {
            new StringBuilder().append("convertBitmapToString: exception occurred while decode bitmap ")
                    .append(e.getMessage());
        }
        return decoded;
    }
}
