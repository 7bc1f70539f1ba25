package app.codec;

/**
 * Generic byte transformation
 *
 */
public interface ByteTransform {

    /**
     * Transform the given data according to the given mode
     *
     * @param opmode mode of the transformation
     * @param data   data to transform
     * @return transformed data
     */
    byte[] transform(int opmode, byte[] data);
}
