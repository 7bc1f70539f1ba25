/*
 * Writes objects as protobuf wire-format bytes to whatever stream output currently holds.
 * encodeField dispatches on the value's runtime type. Strings, byte arrays, maps and nested
 * objects become length-delimited records, whole numbers go through encodeInt32 or encodeInt64,
 * and floats and doubles become fixed-width little-endian values. For nested objects, encodeNested
 * runs the object's encoder twice: first against a substitute stream to learn the payload length,
 * then for real after the tag and length. Registered encoders call back into this instance, so
 * their writes follow the swapped stream.
 */
package app.encoding.proto;

import app.json.MapEntryEncoder;

import builder.ProtobufConfigBuilder;

import com.google.firebase.encoders.EncodingException;

import enums.NumberedEnum;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufDataEncoder implements y8.d_2 {

    /**
     * The length prefix counts UTF-8 bytes, not chars: "é" is one char but two bytes.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * These two descriptors carry field numbers 1 and 2, the numbers protobuf uses for a map
     * entry's key and value.
     */
    public static final y8.b_2 KEY_DESCRIPTOR;

    public static final y8.b_2 VALUE_DESCRIPTOR;

    /**
     * Passed to encodeNested for each Map.Entry of a map-valued field.
     */
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;

    /**
     * One context is shared by every value-encoder call; encodeField resets its fields just before
     * each use.
     */
    public final ProtobufValueContext valueContext = new ProtobufValueContext(this);

    /**
     * Not final because encodeNested swaps it during the length pass and restores it afterwards.
     */
    public OutputStream output;

    /**
     * Both encoder maps are looked up by the value's exact runtime class, so a subclass of a
     * registered type does not match.
     */
    public final Map objectEncoders;

    public final Map valueEncoders;

    /**
     * Used by encodeField for any object that no earlier branch claims, written as a nested
     * record.
     */
    public final y8.c_2 fallbackEncoder;

    static {
        // Only the field number is set here; the encoding is whatever the builder gives by
        // default.
        ProtobufConfigBuilder keyBuilder = ProtobufConfigBuilder.newBuilder();
        keyBuilder.fieldNumber = 1;
        ProtobufConfig keyConfig = keyBuilder.build();
        HashMap keyProperties = new HashMap<>();
        keyProperties.put(ProtobufTag.class, keyConfig);
        // The properties map is copied and wrapped as unmodifiable, so the shared static
        // descriptor's map cannot be changed through this reference.
        KEY_DESCRIPTOR = new y8.b_2("key", Collections.unmodifiableMap(new HashMap<>(keyProperties)));
        ProtobufConfigBuilder valueBuilder = ProtobufConfigBuilder.newBuilder();
        valueBuilder.fieldNumber = 2;
        ProtobufConfig valueConfig = valueBuilder.build();
        HashMap valueProperties = new HashMap<>();
        valueProperties.put(ProtobufTag.class, valueConfig);
        VALUE_DESCRIPTOR = new y8.b_2("value", Collections.unmodifiableMap(new HashMap<>(valueProperties)));
        MAP_ENTRY_ENCODER = new MapEntryEncoder(1);
    }

    public ProtobufDataEncoder(ByteArrayOutputStream byteArrayOutputStream, Map objectEncoders, Map valueEncoders, y8.c_2 fallbackEncoder) {
        this.output = byteArrayOutputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Reads the field number from the descriptor's ProtobufTag entry and throws when there is
     * none. A zero value skipped by default returns before any such lookup, so it never throws.
     */
    public static int getProtobufNumber(y8.b_2 fieldDescriptor) {
        ProtobufTag tag = (ProtobufTag) ((Annotation) fieldDescriptor.b.get(ProtobufTag.class));
        if (tag != null) {
            return ((ProtobufConfig) tag).fieldNumber;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * Writes a field with default-skipping on, so empty strings, zeros and false produce no bytes.
     * Returns this so calls can be chained.
     */
    @Override
    public final y8.d_2 a(y8.b_2 fieldDescriptor, Object obj) throws IOException {
        encodeField(fieldDescriptor, obj, true);
        return this;
    }

    /**
     * Branch order matters: Double and Float are tested before the general Number case, so they
     * keep their fixed wire types. Passing skipDefault false forces zero and empty values to be
     * written.
     */
    public final ProtobufDataEncoder encodeField(y8.b_2 fieldDescriptor, Object obj, boolean skipDefault) throws IOException {
        // Null writes nothing whatever skipDefault says.
        if (obj == null) {
            return this;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (!skipDefault || charSequence.length() != 0) {
                // The tag is (fieldNumber << 3) | 2. For field 2 that is 18, followed by the byte
                // length and the bytes themselves.
                writeVarint32((getProtobufNumber(fieldDescriptor) << 3) | 2);
                byte[] bytes = charSequence.toString().getBytes(UTF8);
                writeVarint32(bytes.length);
                this.output.write(bytes);
            }
            return this;
        } else if (obj instanceof Collection) {
            // Each element is written as its own field with the same number. skipDefault is false,
            // so zero or empty elements are kept and the element count survives. An empty
            // collection writes nothing.
            for (Object element : (Collection) obj) {
                encodeField(fieldDescriptor, element, false);
            }
            return this;
        } else if (obj instanceof Map) {
            // Each entry becomes a nested record under this field number and is written even when
            // it encodes to zero bytes.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                encodeNested(MAP_ENTRY_ENCODER, fieldDescriptor, entry, false);
            }
            return this;
        } else if (obj instanceof Double) {
            encodeDouble(fieldDescriptor, ((Double) obj).doubleValue(), skipDefault);
            return this;
        } else if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            // In Java 0.0f == -0.0f, so negative zero is skipped as well.
            if (skipDefault && floatValue == 0.0f) {
                return this;
            }
            // Wire type 5 is fixed 32-bit: the tag is followed by the float's four bytes, least
            // significant first.
            writeVarint32((getProtobufNumber(fieldDescriptor) << 3) | 5);
            this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return this;
        } else if (obj instanceof Number) {
            // The remaining Number types, such as Integer, Long, Short and Byte, are widened to
            // long.
            encodeInt64(fieldDescriptor, ((Number) obj).longValue(), skipDefault);
            return this;
        } else if (obj instanceof Boolean) {
            // A boolean goes through the int path as 1 or 0, so false is skipped when skipDefault
            // is set.
            encodeInt32(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            return this;
        } else if (obj instanceof byte[]) {
            if (skipDefault && ((byte[]) obj).length == 0) {
                return this;
            }
            writeVarint32((getProtobufNumber(fieldDescriptor) << 3) | 2);
            writeVarint32(((byte[]) obj).length);
            this.output.write((byte[]) obj);
            return this;
        } else {
            // A registered object encoder takes priority over a value encoder registered for the
            // same class.
            y8.c_2 objectEncoder = (y8.c_2) this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                encodeNested(objectEncoder, fieldDescriptor, obj, skipDefault);
                return this;
            }
            y8.a_2 valueEncoder = (y8.e_2) this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                ProtobufValueContext protobufValueContext = this.valueContext;
                // Reset the shared context so the value encoder may write exactly one value under
                // this field with this skip rule.
                protobufValueContext.hasValue = false;
                protobufValueContext.field = fieldDescriptor;
                protobufValueContext.skipDefault = skipDefault;
                valueEncoder.a(obj, protobufValueContext);
                return this;
            } else if (obj instanceof OverlayInterfaceManager) {
                // Numbered enums are written as their number field. skipDefault is always passed
                // as true here, so a number of 0 is never written, even inside a collection.
                encodeInt32(fieldDescriptor, ((NumberedEnum) ((OverlayInterfaceManager) obj)).number, true);
                return this;
            } else if (obj instanceof Enum) {
                // Plain enums use their ordinal, again with ordinal 0 always omitted.
                encodeInt32(fieldDescriptor, ((Enum) obj).ordinal(), true);
                return this;
            } else {
                // Anything unmatched is written as a nested record by the fallback encoder.
                encodeNested(this.fallbackEncoder, fieldDescriptor, obj, skipDefault);
                return this;
            }
        }
    }

    /**
     * Wire type 1 is fixed 64-bit: the tag is followed by eight little-endian bytes. Both 0.0 and
     * -0.0 are skipped when skipDefault is set.
     */
    public final void encodeDouble(y8.b_2 fieldDescriptor, double value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0.0d) {
            writeVarint32((getProtobufNumber(fieldDescriptor) << 3) | 1);
            this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
        }
    }

    /**
     * Typed entry point that writes a boolean as int 1 or 0, skipping false.
     */
    @Override
    public final y8.d_2 d(y8.b_2 fieldDescriptor, boolean value) throws IOException {
        encodeInt32(fieldDescriptor, value ? 1 : 0, true);
        return this;
    }

    /**
     * Writes a double with default-skipping, so 0.0 writes nothing.
     */
    @Override
    public final y8.d_2 e(y8.b_2 fieldDescriptor, double value) throws IOException {
        encodeDouble(fieldDescriptor, value, true);
        return this;
    }

    /**
     * Writes an int through encodeInt32 with default-skipping, so 0 writes nothing.
     */
    @Override
    public final y8.d_2 f(y8.b_2 fieldDescriptor, int value) throws IOException {
        encodeInt32(fieldDescriptor, value, true);
        return this;
    }

    /**
     * Writes a long through encodeInt64 with default-skipping, so 0L writes nothing.
     */
    @Override
    public final y8.d_2 g(y8.b_2 fieldDescriptor, long value) throws IOException {
        encodeInt64(fieldDescriptor, value, true);
        return this;
    }

    /**
     * The ProtobufTag's encoding ordinal selects the form. Ordinal 0 writes a plain varint with
     * wire type 0, 1 a zigzag varint, and 2 four little-endian bytes with wire type 5.
     */
    public final void encodeInt32(y8.b_2 fieldDescriptor, int value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0) {
            Annotation annotation = (Annotation) fieldDescriptor.b.get(ProtobufTag.class);
            if (annotation != null) {
                ProtobufConfig protobufConfig = (ProtobufConfig) annotation;
                int ordinal = protobufConfig.encoding.ordinal();
                int fieldNumber = protobufConfig.fieldNumber;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // Zigzag maps signed values to unsigned ones so that small negatives stay
                        // short: -1 becomes 1, 1 becomes 2 and -2 becomes 3.
                        writeVarint32(fieldNumber << 3);
                        // zigzag encoding
                        writeVarint32((value << 1) ^ (value >> 31));
                        return;
                    } else if (ordinal == 2) {
                        writeVarint32((fieldNumber << 3) | 5);
                        this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                        return;
                    } else {
                        return;
                    }
                }
                // Default form: the tag with wire type 0, then the value as a varint. For field 3
                // and value 150 that gives byte 24, then bytes 150 and 1.
                writeVarint32(fieldNumber << 3);
                writeVarint32(value);
                return;
            }
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    /**
     * Takes the same ordinal choices as encodeInt32 but for 64-bit values. The fixed form uses
     * wire type 1 with eight bytes.
     */
    public final void encodeInt64(y8.b_2 fieldDescriptor, long value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0) {
            Annotation annotation = (Annotation) fieldDescriptor.b.get(ProtobufTag.class);
            if (annotation != null) {
                ProtobufConfig protobufConfig = (ProtobufConfig) annotation;
                int ordinal = protobufConfig.encoding.ordinal();
                int fieldNumber = protobufConfig.fieldNumber;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // The arithmetic shift by 63 yields all ones for negatives, so -1L zigzags
                        // to 1L.
                        writeVarint32(fieldNumber << 3);
                        // zigzag encoding
                        writeVarint64((value >> 63) ^ (value << 1));
                        return;
                    } else if (ordinal == 2) {
                        writeVarint32((fieldNumber << 3) | 1);
                        this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                        return;
                    } else {
                        return;
                    }
                }
                // Plain varint form for ordinal 0; a negative long takes the full ten bytes.
                writeVarint32(fieldNumber << 3);
                writeVarint64(value);
                return;
            }
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    /**
     * The same objectEncoder call runs twice, so the length written is only correct if the second
     * call writes exactly the bytes the first call wrote.
     */
    public final void encodeNested(y8.c_2 objectEncoder, y8.b_2 fieldDescriptor, Object obj, boolean skipDefault) throws IOException {
        long length;
        // first pass only measures the encoded length
        try (com.google.api.client.util.f_2 countingStream = new com.google.api.client.util.f_2(1)) {
            OutputStream outputStream = this.output;
            // The nested encoder writes through this instance, so redirecting output captures all
            // of its bytes in the substitute stream.
            this.output = countingStream;
            try {
                objectEncoder.a(obj, this);
                this.output = outputStream;
                length = countingStream.w;
            } catch (Throwable throwable) {
                // The real stream is restored before rethrowing, so a failed nested encode does
                // not leave later writes going to the discarded stream.
                this.output = outputStream;
                throw throwable;
            }
        }
        // With skipDefault set, a nested object that encodes to zero bytes is omitted entirely,
        // tag included.
        if (!skipDefault || length != 0) {
            // Wire type 2, then the measured length, then the payload itself.
            writeVarint32((getProtobufNumber(fieldDescriptor) << 3) | 2);
            writeVarint64(length);
            objectEncoder.a(obj, this);
        }
    }

    /**
     * Emits 7 bits per byte, lowest first, with the high bit set on every byte but the last, so
     * 300 becomes 0xAC then 0x02. The unsigned shift lets negative values reach zero, so the loop
     * always ends.
     */
    public final void writeVarint32(int value) throws IOException {
        while ((value & -128) != 0) {
            this.output.write((value & 0x7f) | 128);
            value >>>= 7;
        }
        this.output.write(value & 0x7f);
    }

    /**
     * Same scheme for longs; with the unsigned shift, -1L takes ten bytes.
     */
    public final void writeVarint64(long value) throws IOException {
        while (true) {
            if ((value & -128) != 0) {
                this.output.write((((int) value) & 0x7f) | 128);
                value >>>= 7;
            } else {
                this.output.write(((int) value) & 0x7f);
                return;
            }
        }
    }
}
