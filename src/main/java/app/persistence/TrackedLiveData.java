package app.persistence;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData over a database query, like the ones Room generates for a DAO method returning
 * LiveData: while it has active observers it runs the query on the database's query executor and
 * again whenever one of its tables changes, and posts each result. d is its R8 name for observe.
 */
public class TrackedLiveData<T> extends LiveData<T> {
    private final RoomDatabase database;
    private final Callable<T> computeFunction;
    private final AtomicBoolean invalid = new AtomicBoolean(true);
    private final AtomicBoolean computing = new AtomicBoolean(false);
    private final AtomicBoolean registered = new AtomicBoolean(false);
    private final InvalidationTracker.Observer observer;

    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (registered.compareAndSet(false, true)) {
                database.getInvalidationTracker().addWeakObserver(observer);
            }
            boolean computed;
            do {
                computed = false;
                if (computing.compareAndSet(false, true)) {
                    try {
                        T value = null;
                        while (invalid.compareAndSet(true, false)) {
                            computed = true;
                            try {
                                value = computeFunction.call();
                            } catch (Exception e) {
                                throw new RuntimeException("Exception while computing database live data.", e);
                            }
                        }
                        if (computed) {
                            postValue(value);
                        }
                    } finally {
                        computing.set(false);
                    }
                }
            } while (computed && invalid.get());
        }
    };

    public TrackedLiveData(RoomDatabase database, String[] tables, Callable<T> computeFunction) {
        this.database = database;
        this.computeFunction = computeFunction;
        this.observer = new InvalidationTracker.Observer(tables) {
            @Override
            public void onInvalidated(@NonNull Set<String> changed) {
                if (invalid.compareAndSet(false, true) && hasActiveObservers()) {
                    database.getQueryExecutor().execute(refreshRunnable);
                }
            }
        };
    }

    @Override
    protected void onActive() {
        super.onActive();
        database.getQueryExecutor().execute(refreshRunnable);
    }

    /** observe(owner, observer). */
    public final void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
