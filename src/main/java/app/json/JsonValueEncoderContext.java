/*
 * Turns Java values into JSON text through one JsonWriter. encodeValue picks a form by runtime
 * type: null, numbers, byte arrays as Base64 strings, other arrays and collections as JSON arrays,
 * String-keyed maps as objects, then registered object encoders, registered value encoders, enums
 * and finally the fallback encoder. Encoders get this same instance as their context and call back
 * into the add methods, which write a field name and then a value, so nested data recurses through
 * encodeValue and encodeNamedValue. The writer, both encoder maps and the skipNulls flag are
 * shared by all these calls, and names can only be written inside an object that encodeValue has
 * opened.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * {@link ObjectEncoderContext} that writes JSON through a {@link JsonWriter}.
 */
public final class JsonValueEncoderContext implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * Keyed by exact runtime class; an encoder found here writes named fields into a JSON object
     * that encodeValue opens before the call and closes after it.
     */
    public final Map objectEncoders;

    /**
     * Called with an object already opened for any non-null value that no earlier branch of
     * encodeValue handled; a MapEntryEncoder of variant 0 throws EncodingException naming the
     * class instead of writing.
     */
    public final ObjectEncoder fallbackEncoder;

    /**
     * When true, a null named value writes neither its name nor a value, so a field that would
     * give {"a":null} leaves {} instead.
     */
    public final boolean skipNulls;

    public final JsonWriter writer;

    /**
     * Also keyed by exact class, but consulted only after objectEncoders misses; these encoders
     * write one bare value through the ValueEncoderContext add methods, with no enclosing object.
     */
    public final Map valueEncoders;

    /**
     * Read by checkNotStale; writes are accepted only while this is true.
     */
    public boolean valid = true;

    /**
     * The Writer is wrapped in a new JsonWriter in its default non-lenient mode, and the encoder
     * maps are kept by reference rather than copied.
     */
    public JsonValueEncoderContext(Writer writer, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean skipNulls) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        // Object fields go through encodeNamedValue so they share its null handling and its type
        // dispatch.
        return encodeNamedValue(obj, fieldDescriptor.getName());
    }
    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        checkNotStale();
        this.writer.value(str);
        return this;
    }
    @Override
    public final ValueEncoderContext add(boolean z) throws IOException {
        checkNotStale();
        this.writer.value(z);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        // The name and its value are written back to back, because JsonWriter expects a value
        // straight after name().
        String str = fieldDescriptor.getName();
        checkNotStale();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkNotStale();
        jsonWriter.value(z);
        return this;
    }
    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double d) throws IOException {
        String str = fieldDescriptor.getName();
        checkNotStale();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkNotStale();
        jsonWriter.value(d);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int i) throws IOException {
        String str = fieldDescriptor.getName();
        checkNotStale();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkNotStale();
        jsonWriter.value(i);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
        String str = fieldDescriptor.getName();
        checkNotStale();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkNotStale();
        jsonWriter.value(j);
        return this;
    }

    /**
     * Writes one unnamed value at the writer's current position. The order of the branches
     * matters: an Integer reaches value(Number) before any registered encoder is looked up, and a
     * Collection or Map is never passed to objectEncoders, even if one is registered for its
     * class.
     */
    public final JsonValueEncoderContext encodeValue(Object obj) throws IOException {
        Object obj2;
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            jsonWriter.nullValue();
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
        } else {
            boolean isArray = obj.getClass().isArray();
            Map map = this.valueEncoders;
            Map map2 = this.objectEncoders;
            if (isArray) {
                // Byte arrays are written as a Base64 string instead of a JSON array.
                if (obj instanceof byte[]) {
                    byte[] bytes = (byte[]) obj;
                    checkNotStale();
                    // Flag 2 is Base64.NO_WRAP, so the string has no line breaks; for example, the
                    // bytes {1, 2, 3} become "AQID".
                    this.writer.value(Base64.encodeToString(bytes, 2));
                    return this;
                }
                jsonWriter.beginArray();
                if (obj instanceof int[]) {
                    for (int i : (int[]) obj) {
                        jsonWriter.value(i);
                    }
                } else {
                    if (obj instanceof long[]) {
                        for (long j : (long[]) obj) {
                            checkNotStale();
                            jsonWriter.value(j);
                        }
                    } else if (obj instanceof double[]) {
                        for (double d : (double[]) obj) {
                            jsonWriter.value(d);
                        }
                    } else if (obj instanceof boolean[]) {
                        for (boolean z : (boolean[]) obj) {
                            jsonWriter.value(z);
                        }
                    } else if (obj instanceof Number[]) {
                        // Each element goes back through encodeValue, so a null element is written
                        // as JSON null.
                        for (Object obj3 : (Number[]) obj) {
                            encodeValue(obj3);
                        }
                    } else {
                        // Other arrays are cast to Object[] and their elements are encoded
                        // recursively, so a nested array becomes a nested JSON array.
                        for (Object obj4 : (Object[]) obj) {
                            encodeValue(obj4);
                        }
                    }
                }
                jsonWriter.endArray();
            } else if (obj instanceof Collection) {
                obj2 = obj;
                jsonWriter.beginArray();
                for (Object obj5 : (Collection) obj2) {
                    encodeValue(obj5);
                }
                jsonWriter.endArray();
            } else if (obj instanceof Map) {
                obj2 = obj;
                jsonWriter.beginObject();
                // Entries are written in the map's own iteration order, and each one goes through
                // encodeNamedValue, so skipNulls also drops null map values.
                Iterator it = ((Map) obj2).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Object key = entry.getKey();
                    try {
                        encodeNamedValue(entry.getValue(), (String) key);
                    } catch (ClassCastException e) {
                        // A key that is not a String fails the cast and is reported as an
                        // EncodingException that carries the key and its class.
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, key.getClass()}), e);
                    }
                }
                jsonWriter.endObject();
            } else {
                // Because the lookup uses the exact runtime class, a subclass of a registered type
                // finds no entry here and falls through to the later branches.
                ObjectEncoder objectEncoder = (ObjectEncoder) map2.get(obj.getClass());
                if (objectEncoder != null) {
                    jsonWriter.beginObject();
                    objectEncoder.encode(obj, this);
                    jsonWriter.endObject();
                } else {
                    ValueEncoder valueEncoder = (ValueEncoder) map.get(obj.getClass());
                    if (valueEncoder != null) {
                        valueEncoder.encode(obj, this);
                    } else if (obj instanceof Enum) {
                        // An enum that implements NumberedEnum is written as its number; any other
                        // enum is written as its constant name, so a constant RED becomes "RED".
                        if (obj instanceof NumberedEnum) {
                            int i3 = ((NumberedEnum) obj).getNumber();
                            checkNotStale();
                            jsonWriter.value(i3);
                        } else {
                            String name = ((Enum) obj).name();
                            checkNotStale();
                            jsonWriter.value(name);
                        }
                    } else {
                        jsonWriter.beginObject();
                        this.fallbackEncoder.encode(obj, this);
                        jsonWriter.endObject();
                    }
                }
            }
        }
        return this;
    }
    /**
     * With skipNulls false and obj null, this writes name("a") and then nullValue(), giving
     * "a":null; with skipNulls true the same call writes nothing and returns this.
     */
    public final JsonValueEncoderContext encodeNamedValue(Object obj, String str) throws IOException {
        JsonValueEncoderContext encodeValue;
        if (this.skipNulls) {
            if (obj == null) {
                encodeValue = this;
            } else {
                checkNotStale();
                this.writer.name(str);
                encodeValue = encodeValue(obj);
            }
            return encodeValue;
        }
        checkNotStale();
        this.writer.name(str);
        if (obj == null) {
            this.writer.nullValue();
            encodeValue = this;
        } else {
            encodeValue = encodeValue(obj);
        }
        return encodeValue;
    }
    /**
     * Throws IllegalStateException once valid is false; the add methods call it before they write
     * to the writer.
     */
    public final void checkNotStale() {
        if (!this.valid) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    // The rest of firebase-encoders' ObjectEncoderContext and ValueEncoderContext, written the
    // same way as the members above.

    @Override
    public final ObjectEncoderContext add(String name, Object obj) throws IOException {
        return encodeNamedValue(obj, name);
    }

    @Override
    public final ObjectEncoderContext add(String name, double d) throws IOException {
        checkNotStale();
        this.writer.name(name);
        // d is boxed to a Double, which encodeValue writes through its Number branch.
        return encodeValue(d);
    }

    @Override
    public final ObjectEncoderContext add(String name, int i) throws IOException {
        checkNotStale();
        this.writer.name(name);
        return encodeValue(i);
    }

    @Override
    public final ObjectEncoderContext add(String name, long j) throws IOException {
        checkNotStale();
        this.writer.name(name);
        return encodeValue(j);
    }

    @Override
    public final ObjectEncoderContext add(String name, boolean z) throws IOException {
        checkNotStale();
        this.writer.name(name);
        this.writer.value(z);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, float f) throws IOException {
        return add(fieldDescriptor, (double) f);
    }

    @Override
    public final ObjectEncoderContext inline(Object obj) throws IOException {
        // Writes obj with no field name, using exactly the same type dispatch as encodeValue.
        return encodeValue(obj);
    }

    @Override
    public final ObjectEncoderContext nested(String name) throws IOException {
        // This always fails, and the FieldDescriptor overload delegates here, so neither form of
        // nested can be used with this context.
        throw new EncodingException("nested() is not implemented for the JSON encoder.");
    }

    @Override
    public final ObjectEncoderContext nested(FieldDescriptor fieldDescriptor) throws IOException {
        return nested(fieldDescriptor.getName());
    }

    @Override
    public final ValueEncoderContext add(float f) throws IOException {
        return add((double) f);
    }

    @Override
    public final ValueEncoderContext add(double d) throws IOException {
        checkNotStale();
        this.writer.value(d);
        return this;
    }

    @Override
    public final ValueEncoderContext add(int i) throws IOException {
        checkNotStale();
        // Widening to long leaves the JSON text the same as it would be for the int.
        this.writer.value((long) i);
        return this;
    }

    @Override
    public final ValueEncoderContext add(long j) throws IOException {
        checkNotStale();
        this.writer.value(j);
        return this;
    }

    @Override
    public final ValueEncoderContext add(byte[] bytes) throws IOException {
        checkNotStale();
        // Unlike the byte[] branch of encodeValue, this overload accepts null and writes JSON null
        // for it.
        if (bytes == null) {
            this.writer.nullValue();
        } else {
            this.writer.value(Base64.encodeToString(bytes, 2));
        }
        return this;
    }
}
