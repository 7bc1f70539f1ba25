/*
 * Builder for ProcessDetails that succeeds only when processName is non-null and flags equals 0x7.
 * Zero and false are valid values, so callers set bit 0x1 with pid, 0x2 with importance and 0x4
 * with defaultProcess to mark a property as given.
 */
package crash.report;

public final class ProcessDetailsBuilder {
  public String processName;
  public int pid;
  public int importance;
  public boolean defaultProcess;
  // Bits 0x1, 0x2 and 0x4 mark which primitive properties have been set
  public byte flags;

  public ProcessDetails build() {
    if (flags == 0x7
        && processName != null) {
      ProcessDetails result = 
          new ProcessDetails(
            processName,
            pid,
            importance,
            defaultProcess);
      return result;
    }
    // For example, a null processName with flags 0x3 gives "Missing required properties:
    // processName defaultProcess".
    StringBuilder missing = new StringBuilder();
    if (processName == null) {
      missing.append(" processName");
    }
    if ((flags & 0x1) == 0) {
      missing.append(" pid");
    }
    if ((flags & 0x2) == 0) {
      missing.append(" importance");
    }
    if ((flags & 0x4) == 0) {
      missing.append(" defaultProcess");
    }
    throw new IllegalStateException("Missing required properties:" + missing);
  }
}
