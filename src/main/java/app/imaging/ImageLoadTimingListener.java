/*
 * Measures how long an image load takes, from the controller's submit callback to its final-image
 * callback, and passes the difference in milliseconds to an optional listener.
 */
package app.imaging;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;

import javax.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.STRICT)
public class ImageLoadTimingListener extends BaseControllerListener
{
    @Nullable
    private LoadTimeListener loadTimeListener;
    /**
     * Stays -1 until onSubmit runs, so onSubmit must come first for the reported value to be a
     * duration.
     */
    private long submitTimeMs = -1L;
    private long finalImageTimeMs = -1L;

    public ImageLoadTimingListener(@Nullable LoadTimeListener imageLoadingTimeListener)
    {
        loadTimeListener = imageLoadingTimeListener;
    }

    @Override
    public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable)
    {
        finalImageTimeMs = System.currentTimeMillis();

        if (loadTimeListener != null)
        {
            // For example, a submit at 1000 and a final image at 1350 report 350.
            loadTimeListener.onLoadTime(finalImageTimeMs - submitTimeMs);
        }
    }

    @Override
    public void onSubmit(String id, Object callerContext)
    {
        submitTimeMs = System.currentTimeMillis();
    }
}
