package app.paging.diff;

/**
 * An R8-merged class; kind 3 is sqlite-framework's DBRefHolder (see DatabaseRef), made empty or
 * for a wrapped database.
 */
public final class d3_2 extends DatabaseRef {
    public final int kind;

    public d3_2(int kind, h2.c_2 wrapped) {
        super(wrapped);
        this.kind = kind;
    }
}
