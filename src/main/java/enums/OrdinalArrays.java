package enums;

/** The values() helper R8 wrote for its unboxed enums (each value is its ordinal plus one). */
public final class OrdinalArrays {
    private OrdinalArrays() {
    }

    /** The values 1 to count, in order. */
    public static int[] range(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
