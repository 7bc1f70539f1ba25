/*
 * Holds a node and two ints. When run, it passes them unchanged to
 * AppDatabaseProvider.setSelectionAndSync, $value first and $value$inlined second. For example,
 * (node, 2, 9) calls setSelectionAndSync(node, 2, 9).
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import app.data.AppDatabaseProvider;

public final class SelectionRangeRunnable implements Runnable {
    public final AccessibilityNodeInfo $this_compatPerformGlobalAction;
    public final int $value;
    public final int $value$inlined;

    public SelectionRangeRunnable(AccessibilityNodeInfo accessibilityNodeInfo, int i, int i2) {
        this.$this_compatPerformGlobalAction = accessibilityNodeInfo;
        this.$value = i;
        this.$value$inlined = i2;
    }

    @Override
    public final void run() {
        AppDatabaseProvider.setSelectionAndSync(this.$this_compatPerformGlobalAction, this.$value, this.$value$inlined);
    }
}
