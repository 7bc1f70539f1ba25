package builder;

import app.encoding.proto.IntEncoding;
import app.encoding.proto.ProtobufConfig;

/** Builds a field's @Protobuf config: its field number and integer encoding (DEFAULT unless set). */
public final class ProtobufConfigBuilder {
    public int fieldNumber;
    public IntEncoding intEncoding = IntEncoding.DEFAULT;

    public static ProtobufConfigBuilder newBuilder() {
        return new ProtobufConfigBuilder();
    }

    public ProtobufConfig build() {
        return new ProtobufConfig(fieldNumber, intEncoding);
    }
}
