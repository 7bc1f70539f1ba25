/*
 * Collects stateless static helpers. Integer codes starting at 1 are turned into names, flags,
 * indices or system property keys. Small arithmetic and hash-combining steps are done in one call,
 * cursor columns are copied into phrase models, and a set of guards throws on a zero or a non-null
 * argument. The class has no fields, so the methods share no state and need no call order. The
 * group after the closing comment only forwards to the earlier methods under other names.
 */
package app.util2;

import android.database.Cursor;
import android.view.View;

import androidx.appcompat.view.menu.misc.UjCFfkn;

import collection.LongArrayMap;

import com.google.android.gms.measurement.internal.bUWb.jWJdgC;
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;

import enums.OrdinalArrays;

import format.CountFormatter;

import java.util.ArrayList;
import java.util.List;

import app.constants2.lEmsEOQ;

import storage.StatementRunner;

import v4.Element;

public abstract class MappingUtils {

  /**
   * Returns whatever OrdinalArrays.range builds for a count of 8, so its contents are decided
   * there.
   */
  public static int[] _values() {
    return OrdinalArrays.range(8);
  }

  /**
   * Maps codes 1 to 4 onto themselves. Any other value, including 0, reaches throw null, which
   * raises a NullPointerException.
   */
  public static int ordinalValue(int i) {
    if (i == 1) {
      return 1;
    }
    if (i == 2) {
      return 2;
    }
    if (i == 3) {
      return 3;
    }
    if (i != 4) {
      throw null;
    }
    return 4;
  }

  /**
   * Codes 1 to 3 give false and codes 4 and 5 give true. Anything else raises a
   * NullPointerException through throw null, so callers must stay within 1 to 5.
   */
  public static boolean isUpperState(int i) {
    if (i == 1) {
      return false;
    }
    if (i == 2) {
      return false;
    }
    if (i == 3) {
      return false;
    }
    if (i == 4) {
      return true;
    }
    if (i != 5) {
      throw null;
    }
    return true;
  }

  /**
   * Turns a 1-based code into the key of a standard Java system property, such as 20 giving
   * os.name, which a caller can pass to System.getProperty. Codes outside 1 to 28 raise a
   * NullPointerException.
   */
  public static String systemPropertyKey(int i) {
    if (i == 1) {
      return "java.version";
    }
    if (i == 2) {
      return "java.vendor";
    }
    if (i == 3) {
      return "java.vendor.url";
    }
    if (i == 4) {
      return "java.home";
    }
    if (i == 5) {
      return "java.vm.specification.version";
    }
    if (i == 6) {
      return "java.vm.specification.vendor";
    }
    if (i == 7) {
      return "java.vm.specification.name";
    }
    if (i == 8) {
      return "java.vm.version";
    }
    if (i == 9) {
      return "java.vm.vendor";
    }
    if (i == 10) {
      return "java.vm.name";
    }
    if (i == 11) {
      return "java.specification.version";
    }
    if (i == 12) {
      return "java.specification.vendor";
    }
    if (i == 13) {
      return "java.specification.name";
    }
    if (i == 14) {
      return "java.class.version";
    }
    if (i == 15) {
      return "java.class.path";
    }
    if (i == 16) {
      return "java.library.path";
    }
    if (i == 17) {
      return "java.io.tmpdir";
    }
    if (i == 18) {
      return "java.compiler";
    }
    if (i == 19) {
      return "java.ext.dirs";
    }
    if (i == 20) {
      return "os.name";
    }
    if (i == 21) {
      return "os.arch";
    }
    if (i == 22) {
      return "os.version";
    }
    if (i == 23) {
      return "file.separator";
    }
    if (i == 24) {
      return "path.separator";
    }
    if (i == 25) {
      return "line.separator";
    }
    if (i == 26) {
      return "user.name";
    }
    if (i == 27) {
      return "user.home";
    }
    if (i != 28) {
      throw null;
    }
    return "user.dir";
  }

  /**
   * Shifts a 1-based code down to a 0-based long, so 3 gives 2L. Only 1 to 5 are accepted, and
   * others raise a NullPointerException.
   */
  public static long toLongIndex(int i) {
    if (i == 1) {
      return 0L;
    }
    if (i == 2) {
      return 1L;
    }
    if (i == 3) {
      return 2L;
    }
    if (i == 4) {
      return 3L;
    }
    if (i != 5) {
      throw null;
    }
    return 4L;
  }

  /**
   * Moves f by f2, scales by f3 and adds f4. With 5, 1, 2 and 3 the result is (5 - 1) * 2 + 3 =
   * 11.
   */
  public static float scaleOffset(float f, float f2, float f3, float f4) {
    return ((f - f2) * f3) + f4;
  }

  /**
   * One step of a running hash. Integer.hashCode returns the value itself, so (3, 10, 31) yields
   * (3 + 10) * 31 = 403. Overflow wraps silently in int arithmetic.
   */
  public static int hashStepInt(int i, int i2, int i3) {
    return (Integer.hashCode(i) + i2) * i3;
  }

  /**
   * Same step for a string. A null str throws NullPointerException from hashCode.
   */
  public static int hashStepString(String str, int i, int i2) {
    return (str.hashCode() + i) * i2;
  }

  /**
   * Writes the list size through CountFormatter, then the separator, and returns the size so the
   * caller can reuse it without querying the list again.
   */
  public static int appendSize(List list, StringBuilder sb, String str) {
    int size = list.size();
    CountFormatter.append(size, sb);
    sb.append(str);
    return size;
  }

  /**
   * Boolean.hashCode gives 1231 for true and 1237 for false, so (true, 0, 31) yields 1231 * 31 =
   * 38161.
   */
  public static int hashStepBoolean(boolean z, int i, int i2) {
    return (Boolean.hashCode(z) + i) * i2;
  }

  public static String concatInt(String str, int i) {
    return new StringBuilder(str).append(i).toString();
  }

  /**
   * The cast selects append(Object), which copies the builder's current text once. Later changes
   * to sb do not affect the returned string.
   */
  public static String concatBuilder(String str, StringBuilder sb) {
    return new StringBuilder(str).append((Object) sb).toString();
  }

  /**
   * Mutates the caller's builder. The returned string is a snapshot, and sb keeps the appended
   * text for further use.
   */
  public static String appendAndBuild(StringBuilder sb, int i, String str) {
    sb.append(i);
    sb.append(str);
    return sb.toString();
  }

  public static void noOp() {}

  /**
   * Guard that treats 0 as a missing reference and throws NullPointerException. Any non-zero value
   * passes.
   */
  public static void checkNotZero(int i) {
    if (i == 0) {
      throw new NullPointerException("null reference");
    }
  }

  /**
   * Passes only when view is null. Any non-null view throws ClassCastException.
   */
  public static void checkViewNull(View view) {
    if (view != null) {
      throw new ClassCastException();
    }
  }

  /**
   * The cursor must already sit on a row, with column i holding the timestamp as a long and column
   * i2 the usage count as an int.
   */
  public static void fillPhrase(SimplePhraseModel simplePhraseModel, String str, Cursor cursor, int i, int i2) {
    simplePhraseModel.setPhrase(str);
    simplePhraseModel.setTimestamp(cursor.getLong(i));
    simplePhraseModel.setUsageCount(cursor.getInt(i2));
  }

  public static void fillImageAndAdd(
      SimplePhraseModel simplePhraseModel,
      boolean z,
      ArrayList arrayList,
      ArrayList arrayList2,
      SimplePhraseModel simplePhraseModel2) {
    // Configures the first model but appends the second one to arrayList2. The caller passes the
    // same object twice when the filled model itself should be collected.
    simplePhraseModel.setImage(z);
    simplePhraseModel.setList(arrayList);
    arrayList2.add(simplePhraseModel2);
  }

  public static void runFour(StatementRunner statementRunner, String str, String str2, String str3, String str4) {
    // Runs the four statements in argument order. If one throws, the later ones are not run.
    statementRunner.run(str);
    statementRunner.run(str2);
    statementRunner.run(str3);
    statementRunner.run(str4);
  }

  public static void putEmptyList(LongArrayMap longArrayMap, long j) {
    // Each call creates a fresh ArrayList, so different keys never share a list.
    longArrayMap.put(j, new ArrayList<>());
  }

  public static void checkElementNull(Element element) {
    if (element != null) {
      throw new ClassCastException();
    }
  }

  /**
   * Stores the id from column i first, then reports whether column i2 is null so the caller can
   * skip reading it.
   */
  public static boolean readIdAndCheckNull(Cursor cursor, int i, SimplePhraseModel simplePhraseModel, int i2) {
    simplePhraseModel.setId(cursor.getLong(i));
    return cursor.isNull(i2);
  }

  /**
   * Codes 1 to 4 name the dimension behaviours. Other codes raise a NullPointerException.
   */
  public static String dimensionBehaviourName(int i) {
    if (i == 1) {
      return "FIXED";
    }
    if (i == 2) {
      return "WRAP_CONTENT";
    }
    if (i == 3) {
      return "MATCH_CONSTRAINT";
    }
    if (i != 4) {
      throw null;
    }
    return "MATCH_PARENT";
  }

  /**
   * Unlike the earlier mappers, unknown codes return the four-letter string "null" rather than
   * throwing, so callers always get text. Code 2 comes from a constant.
   */
  public static String stageName(int i) {
    if (i == 1) {
      return "INITIALIZE";
    }
    if (i == 2) {
      return lEmsEOQ.OIUQDYzKoMcEbla;
    }
    if (i == 3) {
      return "DATA_CACHE";
    }
    if (i == 4) {
      return "SOURCE";
    }
    if (i == 5) {
      return "ENCODE";
    }
    if (i == 6) {
      return "FINISHED";
    }
    return "null";
  }

  /**
   * Codes 1 to 10 map to token names, with 2 and 10 read from constants. Anything else gives the
   * string "null".
   */
  public static String tokenName(int i) {
    if (i == 1) {
      return "BEGIN_ARRAY";
    }
    if (i == 2) {
      return jWJdgC.AfaKONFvRXBA;
    }
    if (i == 3) {
      return "BEGIN_OBJECT";
    }
    if (i == 4) {
      return "END_OBJECT";
    }
    if (i == 5) {
      return "NAME";
    }
    if (i == 6) {
      return "STRING";
    }
    if (i == 7) {
      return "NUMBER";
    }
    if (i == 8) {
      return "BOOLEAN";
    }
    if (i == 9) {
      return "NULL";
    }
    if (i == 10) {
      return UjCFfkn.iWhklGJqRnDnxRg;
    }
    return "null";
  }

  /**
   * Codes 1 to 8 map to anchor names. Other codes give the string "null".
   */
  public static String anchorTypeName(int i) {
    if (i == 1) {
      return "UNKNOWN";
    }
    if (i == 2) {
      return "HORIZONTAL_DIMENSION";
    }
    if (i == 3) {
      return "VERTICAL_DIMENSION";
    }
    if (i == 4) {
      return "LEFT";
    }
    if (i == 5) {
      return "RIGHT";
    }
    if (i == 6) {
      return "TOP";
    }
    if (i == 7) {
      return "BOTTOM";
    }
    if (i == 8) {
      return "BASELINE";
    }
    return "null";
  }

  /**
   * Only code 1 has a name. Every other code, including 0, yields the string "null".
   */
  public static String formatName(int i) {
    if (i == 1) {
      return "JSON";
    }
    return "null";
  }

  // The helpers above under the names other callers use.

  public static int combineHash(String str, int i, int i2) {
    // Gives exactly the same value as mixHash below for the same arguments.
    return hashStepString(str, i, i2);
  }

  public static int combineHash(int value, int i, int i2) {
    return hashStepInt(value, i, i2);
  }

  public static int combineBooleanHash(boolean z, int i, int i2) {
    return hashStepBoolean(z, i, i2);
  }

  public static String concatWithInt(String str, int i) {
    return concatInt(str, i);
  }

  public static int mixHash(String str, int i, int i2) {
    return hashStepString(str, i, i2);
  }

  public static String concatWithBuilder(String str, StringBuilder sb) {
    return concatBuilder(str, sb);
  }

  /**
   * Returns the list size, just as appendSize does, after writing it and the separator.
   */
  public static int appendSizeAndSeparator(List list, StringBuilder sb, String str) {
    return appendSize(list, sb, str);
  }

  public static void fillPhraseFromCursor(SimplePhraseModel simplePhraseModel, String str, Cursor cursor, int i, int i2) {
    fillPhrase(simplePhraseModel, str, cursor, i, i2);
  }

  public static void populateImageAndList(
      SimplePhraseModel simplePhraseModel,
      boolean z,
      ArrayList arrayList,
      ArrayList arrayList2,
      SimplePhraseModel simplePhraseModel2) {
    fillImageAndAdd(simplePhraseModel, z, arrayList, arrayList2, simplePhraseModel2);
  }

  public static void emitEmptyList(LongArrayMap longArrayMap, long j) {
    putEmptyList(longArrayMap, j);
  }
}
