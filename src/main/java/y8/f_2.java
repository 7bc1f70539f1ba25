package y8;

import java.io.IOException;

/** firebase-encoders' ValueEncoderContext as the protobuf encoder implements it (add = b, c). */
public interface f_2 {
    f_2 b(String value) throws IOException;

    f_2 c(boolean value) throws IOException;
}
