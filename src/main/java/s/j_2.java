package s;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.concurrent.Executor;

/**
 * CallbackToFutureAdapter.Completer as the decompiled code reaches into it: a tag (a), the future
 * it settles (b, whose w is the value future), the cancellation hook (c) and whether a setter was
 * tried (d). a(value) sets the result, b(throwable) fails it; either releases the references.
 */
public final class j_2 {
    public Object a;
    public Future b = new Future();
    public Cancellation c = new Cancellation();
    public boolean d;

    public boolean a(Object value) {
        d = true;
        Future future = b;
        boolean set = future != null && future.w.set(value);
        if (set) {
            release();
        }
        return set;
    }

    public boolean b(Throwable throwable) {
        d = true;
        Future future = b;
        boolean set = future != null && future.w.setException(throwable);
        if (set) {
            release();
        }
        return set;
    }

    private void release() {
        a = null;
        b = null;
        c = null;
    }

    /** The future handed to the caller. */
    public static final class Future {
        public final ResolvableFuture<Object> w = ResolvableFuture.create();
    }

    /** Runs its listeners when the caller cancels. */
    public static final class Cancellation {
        public final ResolvableFuture<Void> future = ResolvableFuture.create();

        /** addListener */
        public void b(Runnable listener, Executor executor) {
            future.addListener(listener, executor);
        }
    }
}
