package app.bitmap;

import java.util.ArrayDeque;
import java.util.Queue;

/** Glide's KeyPool: reuses up to 20 bitmap keys instead of allocating one per lookup. */
public final class KeyPool {
    private static final int MAX_SIZE = 20;

    public final int kind;
    private final Queue<PoolKey> keys = new ArrayDeque<>(MAX_SIZE);

    public KeyPool(int kind) {
        this.kind = kind;
    }

    public Object obtain() {
        PoolKey key = keys.poll();
        return key != null ? key : new PoolKey(this);
    }

    public void offer(PoolKey key) {
        if (keys.size() < MAX_SIZE) {
            keys.offer(key);
        }
    }
}
