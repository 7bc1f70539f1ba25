/*
 * Encodes a rollout assignment as four Firebase fields in a fixed order: rolloutVariant, a detail
 * field, parameterValue and templateVersion, all read from the AssignmentBase view of the input.
 * rolloutVariant is passed as an object value, so the context encodes it as a nested object with
 * whatever encoder is registered for its type.
 */
package crash.report;

import com.google.firebase.messages.IFVpDc;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RolloutAssignmentEncoder implements ObjectEncoder {
  public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();

  public static final FieldDescriptor rolloutVariantField = FieldDescriptor.of("rolloutVariant");

  /**
   * The name of this field comes from a constant in another class, not from a literal.
   */
  public static final FieldDescriptor detailField = FieldDescriptor.of(IFVpDc.mdVyPI);

  public static final FieldDescriptor parameterValueField = FieldDescriptor.of("parameterValue");

  public static final FieldDescriptor templateVersionField = FieldDescriptor.of("templateVersion");

  @Override
  public void encode(Object rolloutAssignmentData, Object context)
      throws IOException {
    RolloutAssignmentData rolloutAssignmentValue = (RolloutAssignmentData) rolloutAssignmentData;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    // The cast to AssignmentBase exposes the four fields; an input of another type throws
    // ClassCastException before the first add.
    AssignmentBase assignment = (AssignmentBase) rolloutAssignmentValue;
    objectEncoderContext.add(rolloutVariantField, assignment.rolloutVariant);
    objectEncoderContext.add(detailField, assignment.detail);
    objectEncoderContext.add(parameterValueField, assignment.parameterValue);
    objectEncoderContext.add(templateVersionField, assignment.templateVersion);
  }
}
