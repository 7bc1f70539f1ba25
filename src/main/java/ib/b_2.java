package ib;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * kotlin.ranges.IntProgressionIterator under the name the decompiled code uses: the field x is
 * hasNext, a() is nextInt().
 */
public final class b_2 implements Iterator<Integer> {
    private final int step;
    private final int finalElement;
    /** Whether another element follows. */
    public boolean x;
    private int next;

    public b_2(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.x = step > 0 ? first <= last : first >= last;
        this.next = x ? first : last;
    }

    /** nextInt(). */
    public int a() {
        int value = next;
        if (value == finalElement) {
            if (!x) {
                throw new NoSuchElementException();
            }
            x = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return x;
    }

    @Override
    public Integer next() {
        return a();
    }
}
