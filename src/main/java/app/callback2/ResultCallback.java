package app.callback2;

import javax.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Callback interface for getting the result of some operation.
 */
@Nullsafe(Nullsafe.Mode.STRICT)
public interface ResultCallback {
    /**
     * Called when result is ready.
     * @param result result object.
     * @param success operation result status.
     */
    void onResult(@Nullable Object result, boolean success);
}
