package p2;

import java.math.BigInteger;

/**
 * androidx.window's Version (library internal, under R8's name): major (q), minor (w) and patch (x)
 * with a free description; versions compare by their numbers only.
 */
public final class e_2 implements Comparable<e_2> {
    /** The companion holder (Version.Companion). */
    public static final Object A = new Object();

    public final int q;
    public final int w;
    public final int x;
    public final String description;

    public e_2(int major, int minor, int patch, String description) {
        this.q = major;
        this.w = minor;
        this.x = patch;
        this.description = description;
    }

    private BigInteger bigInteger() {
        return BigInteger.valueOf(q).shiftLeft(32).or(BigInteger.valueOf(w)).shiftLeft(32).or(BigInteger.valueOf(x));
    }

    @Override
    public int compareTo(e_2 other) {
        return bigInteger().compareTo(other.bigInteger());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof e_2)) {
            return false;
        }
        e_2 version = (e_2) other;
        return q == version.q && w == version.w && x == version.x;
    }

    @Override
    public int hashCode() {
        return ((527 + q) * 31 + w) * 31 + x;
    }

    @Override
    public String toString() {
        String suffix = description == null || description.isEmpty() ? "" : "-" + description;
        return q + "." + w + "." + x + suffix;
    }
}
