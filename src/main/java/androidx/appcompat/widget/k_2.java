package androidx.appcompat.widget;

/** A minified holder whose field x carries the connection resolver of an error dialog. */
public final class k_2 {
    public Object x;

    public k_2(Object x) {
        this.x = x;
    }
}
