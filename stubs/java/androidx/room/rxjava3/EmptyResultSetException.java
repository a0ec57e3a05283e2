// Stand-in for androidx.room:room-rxjava3 (not served by the registry): only the members the
// app's DAOs call.
package androidx.room.rxjava3;

/**
 * Thrown into a Single when its query returned no row.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
