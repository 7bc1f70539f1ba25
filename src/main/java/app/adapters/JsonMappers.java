package app.adapters;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import crash.report.Frame;

/**
 * JSON reading and writing of the crash reports (Crashlytics' report JSON transform). Reading
 * follows the report's key names; writing puts out an object's public fields, lists as arrays and
 * maps as objects.
 */
public final class JsonMappers {

    /**
     * Writes a value as JSON text.
     */
    public static final class Encoder {
        public String encode(Object value) {
            StringWriter out = new StringWriter();
            JsonWriter writer = new JsonWriter(out);
            try {
                write(writer, value);
                writer.flush();
            } catch (IOException | IllegalAccessException e) {
                throw new IllegalStateException("Could not write JSON", e);
            }
            return out.toString();
        }

        public String toJson(Object value) {
            return encode(value);
        }

        private void write(JsonWriter writer, Object value) throws IOException, IllegalAccessException {
            if (value == null) {
                writer.nullValue();
            } else if (value instanceof String || value instanceof Character || value instanceof Enum) {
                writer.value(value.toString());
            } else if (value instanceof Boolean) {
                writer.value((Boolean) value);
            } else if (value instanceof Number) {
                writer.value((Number) value);
            } else if (value instanceof byte[]) {
                writer.value(android.util.Base64.encodeToString((byte[]) value, android.util.Base64.NO_WRAP));
            } else if (value instanceof Map) {
                writer.beginObject();
                for (Object entry : ((Map) value).entrySet()) {
                    Map.Entry mapEntry = (Map.Entry) entry;
                    writer.name(String.valueOf(mapEntry.getKey()));
                    write(writer, mapEntry.getValue());
                }
                writer.endObject();
            } else if (value instanceof Collection) {
                writer.beginArray();
                for (Object item : (Collection) value) {
                    write(writer, item);
                }
                writer.endArray();
            } else if (value instanceof Object[]) {
                writer.beginArray();
                for (Object item : (Object[]) value) {
                    write(writer, item);
                }
                writer.endArray();
            } else {
                writer.beginObject();
                for (Field field : value.getClass().getFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    writer.name(field.getName());
                    write(writer, field.get(value));
                }
                writer.endObject();
            }
        }
    }

    /** Encoder of a whole report. */
    public static final Encoder reportEncoder = new Encoder();

    /** Encoder of the stored crash events. */
    public static final Encoder mapper = reportEncoder;

    public JsonMappers() {
    }

    /**
     * A custom attribute: {"key": .., "value": ..}.
     */
    public static Map.Entry parseEntry(JsonReader reader) throws IOException {
        String key = null;
        String value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("key".equals(name)) {
                key = reader.nextString();
            } else if ("value".equals(name)) {
                value = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (key == null || value == null) {
            throw new IllegalStateException("Missing required properties:" + (key == null ? " key" : "") + (value == null ? " value" : ""));
        }
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    /**
     * Any object of the report as a map of its keys to their values.
     */
    public static Map parseItem(JsonReader reader) throws IOException {
        return (Map) readValue(reader);
    }

    /**
     * An array whose elements the adapter reads.
     */
    public static List<Object> parseArray(JsonReader reader, JsonReadAdapter adapter) throws IOException {
        List<Object> items = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            items.add(adapter.read(reader));
        }
        reader.endArray();
        return items;
    }

    /**
     * A stack frame: pc, symbol, file, offset and importance; pc and symbol are required.
     */
    public static Frame parseFrame(JsonReader reader) throws IOException {
        long pc = 0L;
        boolean hasPc = false;
        String symbol = null;
        String file = null;
        long offset = 0L;
        int importance = 0;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "pc":
                    pc = reader.nextLong();
                    hasPc = true;
                    break;
                case "symbol":
                    symbol = reader.nextString();
                    break;
                case "file":
                    file = reader.nextString();
                    break;
                case "offset":
                    offset = reader.nextLong();
                    break;
                case "importance":
                    importance = reader.nextInt();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (!hasPc || symbol == null) {
            throw new IllegalStateException("Missing required properties:" + (hasPc ? "" : " pc") + (symbol == null ? " symbol" : ""));
        }
        return new Frame(pc, symbol, file, offset, importance);
    }

    private static Object readValue(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT: {
                Map map = new LinkedHashMap();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), readValue(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List list = new ArrayList();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readValue(reader));
                }
                reader.endArray();
                return list;
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER: {
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            }
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
