/*
 * Static table of four attribute resource ids, kept in the listed order.
 */
package sync.drive;

public abstract class ResourceIds {
  public static final int[] attributeIds = {
    2130968991,
    2130969086,
    2130969420,
    2130969432,
  };
}
