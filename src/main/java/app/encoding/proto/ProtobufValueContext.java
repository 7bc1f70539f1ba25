/*
 * Single-value sink handed to value encoders. It writes one string or boolean under the field and
 * skip rule that ProtobufDataEncoder stores just before the call, and hasValue rejects any further
 * value.
 */
package app.encoding.proto;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class ProtobufValueContext implements y8.f_2 {
    public y8.b_2 field;
    public boolean hasValue = false;
    public boolean skipDefault = false;
    public final ProtobufDataEncoder encoder;

    public ProtobufValueContext(ProtobufDataEncoder protobufDataEncoder) {
        this.encoder = protobufDataEncoder;
    }

    @Override
    public final y8.f_2 b(String str) throws IOException {
        // hasValue is cleared by the encoder before each field, so a second write within the same
        // call throws instead of emitting a duplicate field.
        if (!this.hasValue) {
            this.hasValue = true;
            this.encoder.encodeField(this.field, str, this.skipDefault);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public final y8.f_2 c(boolean value) throws IOException {
        if (!this.hasValue) {
            this.hasValue = true;
            // A boolean is written as int 1 or 0, so false is dropped when skipDefault is set.
            this.encoder.encodeInt32(this.field, value ? 1 : 0, this.skipDefault);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
}
