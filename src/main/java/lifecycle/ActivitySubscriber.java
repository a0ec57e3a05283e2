package lifecycle;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * Lets an object attach to and detach from an Activity; either step may throw.
 */
public interface ActivitySubscriber {
    void subscribe(@NonNull Activity activity) throws Throwable;
    void unsubscribe(@NonNull Activity activity) throws Throwable;
}
