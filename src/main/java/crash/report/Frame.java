/*
 * Immutable value type for one stack frame, holding program counter, symbol, optional file, offset
 * and importance, with equals, hashCode and toString over all five fields. FrameBuilder creates it
 * and refuses a null symbol but allows a null file.
 */
package crash.report;

import com.google.android.gms.measurement.internal.bUWb.jWJdgC;

public final class Frame extends FrameBase {
  public final long pc;
  public final String symbol;
  public final String file;
  public final long offset;
  public final int importance;

  public Frame(long pc, String symbol, String file, long offset, int importance) {
    this.pc = pc;
    this.symbol = symbol;
    this.file = file;
    this.offset = offset;
    this.importance = importance;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // file is compared null-safely because it is the only field that may be null; symbol is
    // compared with equals directly and must not be null.
    if (o instanceof FrameBase) {
      Frame that = (Frame) o;
      return this.pc == that.pc
          && this.symbol.equals(that.symbol)
          && (this.file == null ? that.file == null : this.file.equals(that.file))
          && this.offset == that.offset
          && this.importance == that.importance;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by the prime 1000003 and then XORs in one field's hash, so the same
    // values in a different field order give a different hash.
    h *= 1000003;
    // A long is folded into the int hash by XOR of its high and low halves: for pc 0x100000002 the
    // low 32 bits give 0x1 ^ 0x2 = 0x3.
    h ^= (pc >>> 32) ^ pc;
    h *= 1000003;
    h ^= symbol.hashCode();
    h *= 1000003;
    h ^= (file == null) ? 0 : file.hashCode();
    h *= 1000003;
    h ^= (offset >>> 32) ^ offset;
    h *= 1000003;
    h ^= importance;
    return h;
  }

  @Override
  public String toString() {
    return "Frame{"
        + "pc=" + pc + ", "
        + "symbol=" + symbol + ", "
        + "file=" + file + jWJdgC.JQpI
        + offset + ", "
        + "importance=" + importance
        + "}";
  }
}
