package app.paging.diff;

/**
 * An R8-named paging holder (the cached page events of a PagingData): b.a holds the accumulated
 * events (a t1.e0_2).
 */
public final class c1_2 {
    public final Holder b;

    public c1_2(Object events) {
        this.b = new Holder(events);
    }

    public static final class Holder {
        public Object a;

        public Holder(Object a) {
            this.a = a;
        }
    }
}
