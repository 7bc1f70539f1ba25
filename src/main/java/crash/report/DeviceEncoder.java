/*
 * Encodes device data as four Firebase fields, read from the DeviceBase view of the input and
 * added in a fixed order: platform, a detail field, buildVersion and jailbroken. The stateless
 * INSTANCE and the static FieldDescriptors are shared by every call.
 */
package crash.report;

import a.xilh.IJff;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DeviceEncoder implements ObjectEncoder {
  public static final DeviceEncoder INSTANCE = new DeviceEncoder();

  public static final FieldDescriptor platformField = FieldDescriptor.of("platform");

  /**
   * The name of this field comes from a constant in another class, not from a literal like the
   * other three.
   */
  public static final FieldDescriptor detailField = FieldDescriptor.of(IJff.ZCYoGM);

  public static final FieldDescriptor buildVersionField = FieldDescriptor.of("buildVersion");

  public static final FieldDescriptor jailbrokenField = FieldDescriptor.of("jailbroken");

  @Override
  public void encode(Object deviceData, Object context)
      throws IOException {
    DeviceData deviceDataValue = (DeviceData) deviceData;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    // The cast to DeviceBase exposes the four fields; an input of another type throws
    // ClassCastException before the first add.
    DeviceBase device = (DeviceBase) deviceDataValue;
    objectEncoderContext.add(platformField, device.platform);
    objectEncoderContext.add(detailField, device.detail);
    objectEncoderContext.add(buildVersionField, device.buildVersion);
    objectEncoderContext.add(jailbrokenField, device.jailbroken);
  }
}
