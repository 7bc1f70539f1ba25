/*
 * Immutable value type for a signal record, holding name, code and address, with equals, hashCode
 * and toString over all three. equals and hashCode call methods on name and code directly, so both
 * must be non-null.
 */
package crash.report;

public final class Signal extends SearchFlow {
  public final String name;
  public final String code;
  public final long address;

  public Signal(String name, String code, long address) {
    this.name = name;
    this.code = code;
    this.address = address;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchFlow) {
      Signal that = (Signal) o;
      return this.name.equals(that.name)
          && this.code.equals(that.code)
          && this.address == that.address;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= code.hashCode();
    h *= 1000003;
    // The 64-bit address is folded into the int hash by XOR of its upper and lower 32-bit halves.
    h ^= (address >>> 32) ^ address;
    return h;
  }

  @Override
  public String toString() {
    return "Signal{"
        + "name=" + name + ", "
        + "code=" + code + ", "
        + "address=" + address
        + "}";
  }
}
