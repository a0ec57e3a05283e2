package app.photo;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.internal.Utility;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Class with helper methods for publishing photos to facebook.
 */
@com.facebook.internal.instrument.crashshield.AutoHandleExceptions
public abstract class PhotoPublisher {
    /**
     * Graph path shared by all three upload methods.
     */
    private static final String PHOTOS_PATH = "me/photos";

    /**
     * Publishes one bitmap photo to facebook with optional parameters.
     * @param caption photo caption.
     * @param bitmap {@link Bitmap} with picture.
     * @param parameters optional parameters.
     * @param callback graph request callback.
     */
    public static void publishBitmap(String caption, Bitmap bitmap, Bundle parameters, GraphRequest.Callback callback) {
        GraphRequest.newUploadPhotoRequest(AccessToken.getCurrentAccessToken(), PHOTOS_PATH, bitmap, caption, parameters, callback).executeAsync();
    }

    /**
     * Publishes one photo uri to facebook with optional parameters.
     * @param caption photo caption.
     * @param imageUri image uri with picture.
     * @param parameters optional parameters.
     * @param callback graph request callback.
     */
    public static void publishUri(String caption, Uri imageUri, Bundle parameters, GraphRequest.Callback callback) throws FileNotFoundException {
        AccessToken token = AccessToken.getCurrentAccessToken();
        // URIs accepted by either check are uploaded directly; any other URI is posted as a "url"
        // parameter instead.
        if (Utility.isContentUri(imageUri) || Utility.isFileUri(imageUri)) {
            GraphRequest.newUploadPhotoRequest(token, PHOTOS_PATH, imageUri, caption, parameters, callback).executeAsync();
            return;
        }
        // Copying into a new bundle keeps the added url and caption out of the caller's
        // parameters.
        Bundle args = new Bundle();
        if (parameters != null) {
            args.putAll(parameters);
        }
        args.putString("url", imageUri.toString());
        // A null or empty caption is left out rather than sent as an empty field.
        if (caption != null && !caption.isEmpty()) {
            args.putString("caption", caption);
        }
        new GraphRequest(token, PHOTOS_PATH, args, HttpMethod.POST, callback).executeAsync();
    }

    /**
     * Publishes one photo file to facebook with optional parameters.
     * @param caption photo caption.
     * @param file photo file.
     * @param parameters optional parameters.
     * @param callback graph request callback.
     */
    public static void publishFile(String caption, File file, Bundle parameters, GraphRequest.Callback callback) throws FileNotFoundException {
        GraphRequest.newUploadPhotoRequest(AccessToken.getCurrentAccessToken(), PHOTOS_PATH, file, caption, parameters, callback).executeAsync();
    }
}
