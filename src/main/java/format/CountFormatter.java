package format;

/** Appends a count to a string being built (Room's StringUtil helpers). */
public final class CountFormatter {
    private CountFormatter() {
    }

    public static void append(int count, StringBuilder builder) {
        builder.append(count);
    }
}
