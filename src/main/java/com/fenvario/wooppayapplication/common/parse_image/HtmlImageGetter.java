/*
 * Loads images referenced in HTML text asynchronously: getDrawable returns an empty
 * WrappedImageDrawable at once and starts an ImageLoadTask for the source. The task downloads and
 * decodes the image in the background. Then, on the main thread, it copies the image's intrinsic
 * size onto the placeholder, stores the image as the inner drawable and calls the shared
 * ImageLoadCallback.
 */
package com.fenvario.wooppayapplication.common.parse_image;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;

import java.io.InputStream;
import java.net.URL;

public class HtmlImageGetter implements Html.ImageGetter {

    private ImageLoadCallback callback;

    public HtmlImageGetter(ImageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public Drawable getDrawable(String source) {
        // The placeholder is returned before the download finishes, and its bounds stay empty
        // until onPostExecute sets them.
        WrappedImageDrawable imageDrawable = new WrappedImageDrawable();
        new ImageLoadTask(imageDrawable, callback).execute(source);

        return imageDrawable;
    }

    public static class ImageLoadTask extends AsyncTask<String, Void, Drawable> {

        private WrappedImageDrawable imageDrawable;
        private ImageLoadCallback callback;

        public ImageLoadTask(WrappedImageDrawable imageDrawable, ImageLoadCallback callback) {
            this.imageDrawable = imageDrawable;
            this.callback = callback;
        }

        @Override
        protected Drawable doInBackground(String... strings) {
            String source = strings[0];

            return downloadDrawable(source);
        }

        public Drawable downloadDrawable(String url) {
            Drawable d;
            // Any failure ends in null, including a stream that cannot be decoded:
            // createFromStream then yields null and setBounds throws inside the try.
            try (InputStream is = new URL(url).openStream()) {
                d = Drawable.createFromStream(is, "src");
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            } catch (Exception e) {
                return null;
            }

            return d;
        }

        @Override
        protected void onPostExecute(Drawable drawable) {
            // download failed, keep the empty placeholder
            if (drawable == null) {
                return;
            }
            imageDrawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            imageDrawable.drawable = drawable;
            callback.onImageLoaded();
        }
    }
}
