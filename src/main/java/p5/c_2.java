package p5;

/** Play Core's OnCompleteListener name: a = onComplete, called with the finished {@link g_2}. */
public interface c_2 {
    void a(g_2 task);
}
