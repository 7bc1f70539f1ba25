/*
 * Mutable builder that yields a Frame only when symbol is non-null and flags equals 0x7. The
 * fields are public and the builder does not see assignments, so callers must also set the flag
 * bit that matches each primitive they fill in; file is never checked and may stay null.
 */
package crash.report;

import app.sync.LYMb.tOgi;

public final class FrameBuilder {
  public long pc;
  public String symbol;
  public String file;
  public long offset;
  public int importance;
  // Bits 0x1, 0x2 and 0x4 mark which primitive properties have been set
  public byte flags;

  public Frame build() {
    if (flags == 0x7
        && symbol != null) {
      Frame result = 
          new Frame(
            pc,
            symbol,
            file,
            offset,
            importance);
      return result;
    }
    // Each missing name is appended with a leading space. For example, flags 0x5 with symbol set
    // fails only the 0x2 check, giving "Missing required properties: offset".
    StringBuilder missing = new StringBuilder();
    if ((flags & 0x1) == 0) {
      missing.append(" pc");
    }
    if (symbol == null) {
      missing.append(" symbol");
    }
    if ((flags & 0x2) == 0) {
      missing.append(" offset");
    }
    if ((flags & 0x4) == 0) {
      missing.append(tOgi.QpLhAjjZKTppj);
    }
    throw new IllegalStateException("Missing required properties:" + missing);
  }
}
