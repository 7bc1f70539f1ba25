package androidx.recyclerview.widget;

/**
 * DiffUtil's Snake (a copy, R8-named): a run of matches from (a, b) to (c, d) in the edit graph;
 * e is true when it was found going backwards. a() is the length of its diagonal.
 */
public final class r {
    public int a;
    public int b;
    public int c;
    public int d;
    public boolean e;

    public int a() {
        return Math.min(c - a, d - b);
    }
}
