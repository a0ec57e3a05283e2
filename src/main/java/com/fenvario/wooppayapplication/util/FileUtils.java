/*
 * Copies content behind a Uri into temporary files in the app cache directory, and turns cache
 * files into content Uris under the app's FileProvider authority. Callers can then hand a content
 * Uri to other apps instead of a raw file path.
 */
package com.fenvario.wooppayapplication.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    /**
     * Copies in 1 KB chunks and returns null on any exception, including a null stream from the
     * resolver. The copy always gets a .jpg suffix, whatever the source holds.
     */
    public static File copyUriToCacheFile(Context context, Uri uri, String fileName) {
        try {
            File file = createCacheFile(context, fileName, "jpg");
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            OutputStream outputStream = new FileOutputStream(file);
            byte buffer[] = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.close();
            inputStream.close();
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    public static File createCacheFile(Context context, String fileName, String ext) throws IOException {
        // createTempFile adds random characters to the prefix, so each call makes a new, distinct
        // file. It throws IllegalArgumentException for a prefix shorter than three characters.
        return File.createTempFile(fileName, '.'+ext, context.getCacheDir());
    }

    /**
     * The file is created before its Uri is built, so every call yields a fresh, empty file.
     */
    public static Uri getCacheFileUri(Context context, String fileName, String ext) throws IOException {
        return FileProvider.getUriForFile(context,
                "com.fenvario.wooppayapplication.fileprovider",
                createCacheFile(context, fileName, ext));
    }

    public static Uri getFileUri(Context context, File file){
        return FileProvider.getUriForFile(context,
                "com.fenvario.wooppayapplication.fileprovider", file);
    }
}
