package y8;

import java.io.IOException;

/** firebase-encoders' ValueEncoder, written into a protobuf value context with a. */
public interface a_2 {
    void a(Object value, f_2 context) throws IOException;
}
