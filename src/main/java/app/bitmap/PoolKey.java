package app.bitmap;

import android.graphics.Bitmap;

import java.util.Objects;

/** The key of a pooled bitmap: its width, height and config. */
public final class PoolKey {
    private final KeyPool pool;
    public int width;
    public int height;
    public Bitmap.Config config;

    public PoolKey(KeyPool pool) {
        this.pool = pool;
    }

    /** Hands the key back to its pool for reuse. */
    public void offer() {
        pool.offer(this);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PoolKey)) {
            return false;
        }
        PoolKey key = (PoolKey) other;
        return width == key.width && height == key.height && config == key.config;
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, config);
    }

    @Override
    public String toString() {
        return "[" + width + "x" + height + "], " + config;
    }
}
