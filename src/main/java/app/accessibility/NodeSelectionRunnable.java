/*
 * Defers one cursor or selection change on a captured node to when run() executes. $value is fixed
 * at construction. Id 1 selects the range from 0 to $value, and every other id, 0 and 2 to 4
 * included, places the cursor at $value.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import app.data.AppDatabaseProvider;

public final class NodeSelectionRunnable implements Runnable {
    public final int $r8$classId;
    public final AccessibilityNodeInfo $this_setSelectionAndSyncCompat;
    public final int $value;

    /**
     * The value comes before the id in the argument list, so new NodeSelectionRunnable(node, 7, 1)
     * selects 0 to 7, and (node, 7, 3) puts the cursor at 7.
     */
    public NodeSelectionRunnable(AccessibilityNodeInfo accessibilityNodeInfo, int i, int i2) {
        this.$r8$classId = i2;
        this.$this_setSelectionAndSyncCompat = accessibilityNodeInfo;
        this.$value = i;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        int i2 = this.$value;
        AccessibilityNodeInfo accessibilityNodeInfo = this.$this_setSelectionAndSyncCompat;
        switch (i) {
            case 0:
                AppDatabaseProvider.setCursorAndSync(accessibilityNodeInfo, i2);
                break;
            case 1:
                AppDatabaseProvider.setSelectionAndSync(accessibilityNodeInfo, 0, i2);
                break;
            case 2:
                AppDatabaseProvider.setCursorAndSync(accessibilityNodeInfo, i2);
                break;
            case 3:
                AppDatabaseProvider.setCursorAndSync(accessibilityNodeInfo, i2);
                break;
            default:
                AppDatabaseProvider.setCursorAndSync(accessibilityNodeInfo, i2);
                break;
        }
    }
}
