/*
 * Writes the content of a LogItem into a Firebase ObjectEncoderContext as the single field
 * content. encode casts the input through LogContent to LogItem, so any other type throws
 * ClassCastException before the add.
 */
package crash.report;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ContentEncoder implements ObjectEncoder {
  public static final ContentEncoder INSTANCE = new ContentEncoder();

  public static final FieldDescriptor contentField = FieldDescriptor.of("content");

  @Override
  public void encode(Object logContent, Object context)
      throws IOException {
    LogContent logContentValue = (LogContent) logContent;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    objectEncoderContext.add(contentField, ((LogItem) logContentValue).content);
  }
}
