package eb;

/**
 * kotlin.jvm.internal.Ref.ObjectRef (a shared mutable reference captured by lambdas) under the name
 * the decompiled code uses, which reads the element as the field q.
 */
public final class o_2 {
    /** The element. */
    public Object q;

    public o_2() {
    }

    public o_2(Object element) {
        this.q = element;
    }

    @Override
    public String toString() {
        return String.valueOf(q);
    }
}
