package androidx.recyclerview.widget;

/**
 * DiffUtil's Range (a copy, R8-named): the part of the old list [a, b) and of the new list [c, d)
 * that a diff step works on.
 */
public final class q_2 {
    public int a;
    public int b;
    public int c;
    public int d;

    public q_2() {
    }

    public q_2(int oldSize, int newSize) {
        this.a = 0;
        this.b = oldSize;
        this.c = 0;
        this.d = newSize;
    }
}
