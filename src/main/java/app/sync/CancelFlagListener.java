package app.sync;

import java.util.concurrent.atomic.AtomicBoolean;

/** Runs when the caller cancels the future: raises the flag the queued task checks first. */
public final class CancelFlagListener implements Runnable {
    public final AtomicBoolean cancelled;
    public final int kind;

    public CancelFlagListener(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        cancelled.set(true);
    }
}
