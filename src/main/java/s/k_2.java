package s;

/** CallbackToFutureAdapter.Resolver: attaches the work that will settle the completer (a). */
public interface k_2 {
    Object a(j_2 completer);
}
