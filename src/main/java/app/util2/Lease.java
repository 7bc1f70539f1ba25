package app.util2;

import java.util.concurrent.atomic.AtomicBoolean;

/** A resource held for a run; release() gives it back once. */
public class Lease {
    private final AtomicBoolean released = new AtomicBoolean(false);

    public void release() {
        released.set(true);
    }

    public boolean isReleased() {
        return released.get();
    }
}
