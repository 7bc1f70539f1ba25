/*
 * Encodes an object according to a variant fixed at construction. Variant 1 treats the object as a
 * Map.Entry and passes its key and then its value to the context under the key and value
 * descriptors of ProtobufDataEncoder. Variant 0 and every other number throw EncodingException
 * with the object's canonical class name. The JSON context uses this type as its fallback encoder.
 */
package app.json;

import app.encoding.proto.ProtobufDataEncoder;

import app.constants3.StringConstants;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

/** Variant 1 writes a map entry's key and value; the other variants reject the object. */
public final class MapEntryEncoder implements ObjectEncoder, y8.c_2 {
    public final int variant;

    public MapEntryEncoder(int i) {
        this.variant = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.variant) {
            case 0:
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
                throw new EncodingException(StringConstants.ENCODING_ERROR_PREFIX + obj.getClass().getCanonicalName());

            case 1:
                Map.Entry entry = (Map.Entry) obj;
                y8.d_2 objectEncoderContext2 = (y8.d_2) obj2;
                Charset charset = ProtobufDataEncoder.UTF8;
                // The key is always written before the value, and either one may be null, because
                // neither is checked here.
                objectEncoderContext2.a(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey());
                objectEncoderContext2.a(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
                return;

            default:
                ObjectEncoderContext objectEncoderContext3 = (ObjectEncoderContext) obj2;
                throw new EncodingException(StringConstants.ENCODING_ERROR_PREFIX + obj.getClass().getCanonicalName());
        }
    }
}
