package app.callback;

/** Response handed to ResponseCallback.ResponseListener.onResult. */
public class ApiResponse<T> {
}
