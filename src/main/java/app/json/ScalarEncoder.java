/*
 * Writes one bare value through a ValueEncoderContext: variant 0 casts the object to String, and
 * every other variant casts it to Boolean and writes the unboxed boolean.
 */
package app.json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * Writes a String (variant 0) or a Boolean (other variants) as a single value.
 */
public final class ScalarEncoder implements ValueEncoder {
    public final int variant;

    public ScalarEncoder(int i) {
        this.variant = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.variant) {
            case 0:
                String string = (String) obj;
                ((ValueEncoderContext) obj2).add(string);
                return;

            default:
                // A null Boolean throws NullPointerException when it is unboxed.
                Boolean bool = (Boolean) obj;
                ((ValueEncoderContext) obj2).add(bool.booleanValue());
                return;
        }
    }
}
