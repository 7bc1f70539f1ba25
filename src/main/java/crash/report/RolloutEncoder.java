/*
 * Encodes a rollout variant as two Firebase fields, rolloutId then variantId, taken from the
 * RolloutVariantBase view of the input. The shared INSTANCE and the static descriptors hold no
 * per-call state, so one encoder serves every call.
 */
package crash.report;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RolloutEncoder implements ObjectEncoder {
  public static final RolloutEncoder INSTANCE = new RolloutEncoder();

  public static final FieldDescriptor rolloutIdField = FieldDescriptor.of("rolloutId");

  public static final FieldDescriptor variantIdField = FieldDescriptor.of("variantId");

  @Override
  public void encode(Object rolloutVariantData, Object context)
      throws IOException {
    RolloutVariantData rolloutVariantValue = (RolloutVariantData) rolloutVariantData;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    // An input that is not a RolloutVariantBase fails here with ClassCastException before either
    // field is written.
    RolloutVariantBase rolloutVariant = (RolloutVariantBase) rolloutVariantValue;
    objectEncoderContext.add(rolloutIdField, rolloutVariant.rolloutId);
    objectEncoderContext.add(variantIdField, rolloutVariant.variantId);
  }
}
