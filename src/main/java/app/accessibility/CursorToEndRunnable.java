/*
 * Places the cursor in one accessibility node after an expansion, packaged as a Runnable so the
 * move can run later than construction. The service, node, ExpansionResult and a shared
 * Ref.ObjectRef are captured when it is built. The target position is computed only inside run(),
 * so it reflects whatever indicatorPrefs and textRef.element hold at that moment. Each branch
 * first asks the service's shouldSyncCursor(), and a false answer leaves the node untouched.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import kotlin.jvm.internal.Ref;

import com.teldavo.lantelix.core.LantelixAccessibilityService;
import app.expansion.ExpansionResult;
import app.expansion.IndicatorPrefs;
import app.data.AppDatabaseProvider;

/**
 * All three ids behave the same. When shouldSyncCursor allows it, the cursor moves to the prefs'
 * selectionStart, or to the end of textRef.element when there are no prefs.
 */
public final class CursorToEndRunnable implements Runnable {
    public final int $r8$classId;
    public final AccessibilityNodeInfo $this_compatPerformGlobalAction;
    public final ExpansionResult $this_moveCursorToEnd;
    /**
     * A shared holder rather than a copy: code that keeps the same Ref can replace element before
     * run(), and the new text's length is then the one used.
     */
    public final Ref.ObjectRef $this_moveCursorToEnd$inlined;
    public final LantelixAccessibilityService this$0;

    /**
     * The last argument only picks the switch branch in run(). Any value other than 0 or 1 falls
     * to the default branch, which computes the same position.
     */
    public CursorToEndRunnable(LantelixAccessibilityService lantelixAccessibilityService, AccessibilityNodeInfo accessibilityNodeInfo, ExpansionResult expansionResult, Ref.ObjectRef textRef, int i) {
        this.$r8$classId = i;
        this.this$0 = lantelixAccessibilityService;
        this.$this_compatPerformGlobalAction = accessibilityNodeInfo;
        this.$this_moveCursorToEnd = expansionResult;
        this.$this_moveCursorToEnd$inlined = textRef;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        LantelixAccessibilityService lantelixAccessibilityService = this.this$0;
        AccessibilityNodeInfo accessibilityNodeInfo = this.$this_compatPerformGlobalAction;
        Ref.ObjectRef textRef = this.$this_moveCursorToEnd$inlined;
        ExpansionResult expansionResult = this.$this_moveCursorToEnd;
        switch (i) {
            case 0:
                // shouldSyncCursor() is asked on every run rather than at construction, so a
                // change in the service between scheduling and running is respected.
                if (lantelixAccessibilityService.shouldSyncCursor()) {
                    IndicatorPrefs indicatorPrefs = expansionResult.indicatorPrefs;
                    // textRef.element must hold a CharSequence when the prefs are absent; "hello" with
                    // no prefs gives position 5. Present prefs always win, even over a longer
                    // text.
                    AppDatabaseProvider.setCursorAndSync(accessibilityNodeInfo, indicatorPrefs != null ? indicatorPrefs.selectionStart : ((CharSequence) textRef.element).length());
                    return;
                }
                return;
            case 1:
                if (lantelixAccessibilityService.shouldSyncCursor()) {
                    IndicatorPrefs indicatorPrefs2 = expansionResult.indicatorPrefs;
                    // Example: with prefs whose selectionStart is 3, the cursor goes to 3 whatever
                    // textRef.element holds, and element is never cast.
                    AppDatabaseProvider.setCursorAndSync(accessibilityNodeInfo, indicatorPrefs2 != null ? indicatorPrefs2.selectionStart : ((CharSequence) textRef.element).length());
                    return;
                }
                return;
            default:
                if (lantelixAccessibilityService.shouldSyncCursor()) {
                    IndicatorPrefs indicatorPrefs3 = expansionResult.indicatorPrefs;
                    AppDatabaseProvider.setCursorAndSync(accessibilityNodeInfo, indicatorPrefs3 != null ? indicatorPrefs3.selectionStart : ((CharSequence) textRef.element).length());
                    return;
                }
                return;
        }
    }
}
