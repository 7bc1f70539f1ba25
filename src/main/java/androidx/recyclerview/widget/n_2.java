package androidx.recyclerview.widget;

/**
 * Copy of DiffUtil's package-private Diagonal (a run of matching items in the old and new lists)
 * under the name the decompiled diff code uses.
 */
public final class n_2 {
    public final int x;
    public final int y;
    public final int size;

    public n_2(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }

    public int endX() {
        return x + size;
    }

    public int endY() {
        return y + size;
    }
}
