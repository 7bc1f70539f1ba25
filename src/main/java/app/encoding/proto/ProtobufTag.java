package app.encoding.proto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** firebase-encoders' @Protobuf: the marker under which a field's ProtobufConfig is stored. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtobufTag {
}
