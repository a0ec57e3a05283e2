package app.callback2;

import id.h_2;

import t5.n_2;

/**
 * Callback interface for getting the result of some operation.
 */
@n_2(n_2.a_2.STRICT)
public interface ResultCallback {
    /**
     * Called when result is ready.
     * @param result result object.
     * @param success operation result status.
     */
    void onResult(@h_2 Object result, boolean success);
}
