package androidx.lifecycle;

/** A minified observer created for a watch (MultiHolder kind 6); kind tells its role. */
public final class f0_2 {
    public final int kind;

    public f0_2(int kind) {
        this.kind = kind;
    }
}
