package y8;

import java.util.Map;

/** firebase-encoders' FieldDescriptor: a field name (a) and its properties by annotation type (b). */
public final class b_2 {
    public final String a;
    public final Map b;

    public b_2(String name, Map properties) {
        this.a = name;
        this.b = properties;
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + a + ", properties=" + b.values() + "}";
    }
}
