package app.callback;

import androidx.annotation.NonNull;

/**
 * @param <T> type of wrapped response.
 */
public interface ResponseCallback<T> {

    /**
     * Subscribe for receiving a response.
     *
     * @param listener is a callback to handle the response.
     */
    void subscribe(@NonNull ResponseListener<T> listener);

    /**
     * Listener for receiving a response.
     *
     * @param <T> type of wrapped response.
     */
    interface ResponseListener<T> {

        /**
         * Being called with the response.
         *
         * @param response is a response wrapper entity.
         */
        @app.annotation.CallbackMethod
        void onResult(ApiResponse<T> response);
    }
}
