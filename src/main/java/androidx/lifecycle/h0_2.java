package androidx.lifecycle;

/** LiveData Observer whose onChanged is named a, as the decompiled observers implement it. */
public interface h0_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
