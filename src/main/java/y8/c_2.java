package y8;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

/** firebase-encoders' ObjectEncoder, written into a protobuf context with a. */
public interface c_2 extends ObjectEncoder {
    default void a(Object value, d_2 context) throws IOException {
        encode(value, context);
    }
}
