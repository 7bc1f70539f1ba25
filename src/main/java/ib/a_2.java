package ib;

/**
 * kotlin.ranges.IntProgression (first, last, step; an IntRange when step is 1) under the name the
 * decompiled code uses, which reads first and last as the fields q and w.
 */
public class a_2 implements Iterable<Integer> {
    /** The first element. */
    public final int q;
    /** The last element (the bound, moved onto the step grid as IntProgression does). */
    public final int w;
    /** The step, never 0. */
    public final int x;

    public a_2(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.q = start;
        this.w = lastElement(start, endInclusive, step);
        this.x = step;
    }

    private static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }

    private static int differenceModulo(int a, int b, int c) {
        return mod(mod(a, c) - mod(b, c), c);
    }

    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - differenceModulo(end, start, step);
        }
        return start <= end ? end : end + differenceModulo(start, end, -step);
    }

    public boolean isEmpty() {
        return x > 0 ? q > w : q < w;
    }

    @Override
    public b_2 iterator() {
        return new b_2(q, w, x);
    }

    @Override
    public String toString() {
        return x > 0 ? q + ".." + w + " step " + x : q + " downTo " + w + " step " + -x;
    }
}
