/*
 * Writes the identifier of an IdentifierBase into a Firebase ObjectEncoderContext as the single
 * field identifier. The input is cast through IdentifierData to IdentifierBase, so any other type
 * throws ClassCastException before anything is added.
 */
package crash.report;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class IdentifierEncoder implements ObjectEncoder {
  public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();

  public static final FieldDescriptor identifierField = FieldDescriptor.of("identifier");

  @Override
  public void encode(Object identifierData, Object context)
      throws IOException {
    IdentifierData identifierValue = (IdentifierData) identifierData;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    objectEncoderContext.add(identifierField, ((IdentifierBase) identifierValue).identifier);
  }
}
