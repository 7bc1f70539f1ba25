package app.sync;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * The work queued by executeAsync: unless cancelled first, runs the block and settles the
 * completer with its result or its failure.
 */
public final class ExecutorTask implements Runnable {
    public final AtomicBoolean cancelled;
    public final s.j_2 completer;
    public final Object block;
    public final int kind;

    public ExecutorTask(AtomicBoolean cancelled, s.j_2 completer, Object block, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.a(((Function0<?>) block).invoke());
        } catch (Throwable t) {
            completer.b(t);
        }
    }
}
