/*
 * A callback for an asynchronous background capture, which ends either with the ready drawable or
 * with a cancellation.
 */
package screenshot;

import android.graphics.drawable.BitmapDrawable;

/**
 * Receives the blurred screenshot drawn behind a screen once it is ready, or the news that it was
 * cancelled.
 */
public interface ScreenshotListener {
    void onBackgroundReady(BitmapDrawable background);

    void onCancelled();
}
