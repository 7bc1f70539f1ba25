package e9;

/** The event handed through e9.a_2 listeners. */
public class c_2 {
    public final Object payload;

    public c_2(Object payload) {
        this.payload = payload;
    }
}
