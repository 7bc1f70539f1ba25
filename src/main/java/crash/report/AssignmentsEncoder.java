/*
 * Writes the assignments list of an OverlayState into a Firebase ObjectEncoderContext as one field
 * named assignments, through the stateless shared INSTANCE.
 */
package crash.report;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AssignmentsEncoder implements ObjectEncoder {
  public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();

  public static final FieldDescriptor assignmentsField = FieldDescriptor.of("assignments");

  @Override
  public void encode(Object assignmentsBase, Object context)
      throws IOException {
    AssignmentsBase assignmentsValue = (AssignmentsBase) assignmentsBase;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    // The input is cast through AssignmentsBase to OverlayState, so any other type throws
    // ClassCastException before anything is written.
    objectEncoderContext.add(assignmentsField, ((OverlayState) assignmentsValue).assignments);
  }
}
