/*
 * Immutable value type describing a process, holding name, pid, importance and whether it is the
 * default process, with equals, hashCode and toString over all four. ProcessDetailsBuilder only
 * creates it with a non-null processName, and equals and hashCode need that, because they call
 * processName methods directly.
 */
package crash.report;

public final class ProcessDetails extends ProcessDetailsBase {
  public final String processName;
  public final int pid;
  public final int importance;
  public final boolean defaultProcess;

  public ProcessDetails(String processName, int pid, int importance, boolean defaultProcess) {
    this.processName = processName;
    this.pid = pid;
    this.importance = importance;
    this.defaultProcess = defaultProcess;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProcessDetailsBase) {
      ProcessDetails that = (ProcessDetails) o;
      return this.processName.equals(that.processName)
          && this.pid == that.pid
          && this.importance == that.importance
          && this.defaultProcess == that.defaultProcess;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= processName.hashCode();
    h *= 1000003;
    h ^= pid;
    h *= 1000003;
    h ^= importance;
    h *= 1000003;
    // Booleans hash to 1231 for true and 1237 for false, the same pair Boolean.hashCode uses.
    h ^= defaultProcess ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    return "ProcessDetails{"
        + "processName=" + processName + ", "
        + "pid=" + pid + ", "
        + "importance=" + importance + ", "
        + "defaultProcess=" + defaultProcess
        + "}";
  }
}
