/*
 * Wraps a byte array as a ContentBody: its length is the array length and each openStream call
 * reads the array from the start. super receives null, and isRepeatable reports false.
 */
package sync.drive;

import content.ContentBody;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class ByteArrayBody extends ContentBody {
  public final byte[] bytes;

  public ByteArrayBody(byte[] byteArray) {
    super(null);
    this.bytes = byteArray;
  }

  @Override
  public boolean isRepeatable() {
    return false;
  }

  @Override
  public long getContentLength() {
    return this.bytes.length;
  }

  @Override
  public InputStream openStream() {
    return new ByteArrayInputStream(this.bytes);
  }
}
