package app.codec;

/**
 * Turns a value into another form (e.g. a crash report into its JSON bytes).
 */
public interface ValueCodec<A, B> {
    B apply(A value);
}
