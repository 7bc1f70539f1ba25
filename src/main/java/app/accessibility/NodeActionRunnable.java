/*
 * Performs a deferred action on one captured node for the accessibility service. Id 0 pastes. Ids
 * 1 and above move the cursor to position 0, but only when shouldSyncCursor() allows it. The
 * service and node are fixed at construction, and the API level and input method state are checked
 * only when run() executes.
 */
package app.accessibility;

import android.accessibilityservice.InputMethod;
import android.os.Build;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.teldavo.lantelix.core.LantelixAccessibilityService;
import app.data.AppDatabaseProvider;

public final class NodeActionRunnable implements Runnable {
    /**
     * Selects the switch branch. Any value other than 0 and 1 behaves like 1.
     */
    public final int $r8$classId;
    public final AccessibilityNodeInfo $this_compatPerformGlobalAction;
    public final LantelixAccessibilityService this$0;

    public NodeActionRunnable(LantelixAccessibilityService lantelixAccessibilityService, AccessibilityNodeInfo accessibilityNodeInfo, int i) {
        this.$r8$classId = i;
        this.this$0 = lantelixAccessibilityService;
        this.$this_compatPerformGlobalAction = accessibilityNodeInfo;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        AccessibilityNodeInfo accessibilityNodeInfo = this.$this_compatPerformGlobalAction;
        LantelixAccessibilityService lantelixAccessibilityService = this.this$0;
        switch (i) {
            case 0:
                // On API 34+ paste through the service's input method when it is usable, else through the node
                if (Build.VERSION.SDK_INT >= 34) {
                    InputMethod inputMethod = c.s_2.b(lantelixAccessibilityService);
                    // Only an InputMethod that passes c.s_2.t takes the key event path. Otherwise,
                    // even on API 34+, the code falls through to the node's ACTION_PASTE.
                    if (inputMethod != null && c.s_2.t(inputMethod)) {
                        // A key event with action 0 (ACTION_DOWN) and key code 279
                        // (KEYCODE_PASTE). No matching up event is built here.
                        KeyEvent keyEvent = new KeyEvent(0L, 0L, 0, 279, 0, 0, -1, 0, 2, 0);
                        // The input method is fetched a second time rather than reusing the first
                        // result, so a null here also ends in the log line.
                        InputMethod currentInputMethod = c.s_2.b(lantelixAccessibilityService);
                        if (currentInputMethod != null) {
                            InputMethod.AccessibilityInputConnection connection = c.s_2.a(currentInputMethod);
                            if (connection != null) {
                                c.s_2.n(connection, keyEvent);
                                return;
                            }
                        }
                        // Once the key event path is chosen, a missing connection only logs and
                        // returns. The node's ACTION_PASTE is not tried as a fallback.
                        dc.c_2.c("AccessibilityService").b("handleMessage: currentInputConnection is null aborting");
                        return;
                    }
                }
                accessibilityNodeInfo.performAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_PASTE.getId());
                return;
            case 1:
                if (lantelixAccessibilityService.shouldSyncCursor()) {
                    AppDatabaseProvider.setCursorAndSync(accessibilityNodeInfo, 0);
                    return;
                }
                return;
            default:
                if (lantelixAccessibilityService.shouldSyncCursor()) {
                    AppDatabaseProvider.setCursorAndSync(accessibilityNodeInfo, 0);
                    return;
                }
                return;
        }
    }
}
