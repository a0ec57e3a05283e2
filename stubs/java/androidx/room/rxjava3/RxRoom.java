// Stand-in for androidx.room:room-rxjava3 (not served by the registry): only the members the
// app's DAOs call.
package androidx.room.rxjava3;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

public final class RxRoom {
    private RxRoom() {
    }

    /**
     * A Single that runs the query on subscribe; the callable throws EmptyResultSetException when
     * the query finds no row.
     */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
