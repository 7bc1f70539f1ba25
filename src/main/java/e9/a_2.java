package e9;

/** A listener of c_2 events (e). */
public interface a_2 {
    void e(c_2 event);
}
