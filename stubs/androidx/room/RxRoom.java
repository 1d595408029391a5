/*
 * Stand-in for the part of Room's RxJava 2 support (room-rxjava2) that the generated DAOs call: no
 * release of it served here fits room-runtime 2.3. Runs the query when the Single is subscribed to.
 */
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {

    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
