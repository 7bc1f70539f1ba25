package binary;

/** Tink's Bytes.concat: the arrays joined in order. */
public final class ByteUtil {
    private ByteUtil() {
    }

    public static byte[] concat(byte[]... chunks) {
        int length = 0;
        for (byte[] chunk : chunks) {
            length += chunk.length;
        }
        byte[] result = new byte[length];
        int at = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, result, at, chunk.length);
            at += chunk.length;
        }
        return result;
    }
}
