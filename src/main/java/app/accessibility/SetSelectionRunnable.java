/*
 * Finishes an expansion from a Runnable in one of two ways, chosen by which constructor built it.
 * Id 0 collapses the selection of the service's focused node to one position and can then send an
 * IME enter action. Id 1 works through the service's InputMethod: it passes the prefs' selection
 * bounds to nb.a0_2.U and hands the input connection to c.s_2.w. Both read the service's state
 * when run() executes, not at construction.
 */
package app.accessibility;

import android.accessibilityservice.InputMethod;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import com.teldavo.lantelix.core.LantelixAccessibilityService;
import app.expansion.ExpansionResult;
import app.expansion.IndicatorPrefs;
import app.persistence.ClipboardSource;
import app.premium2.AppUtilsKt;

public final class SetSelectionRunnable implements Runnable {
    public final int $r8$classId;
    public final ExpansionResult $expansion;
    public final LantelixAccessibilityService this$0;

    /**
     * The two constructors differ only in argument order: service first gives id 1, and result
     * first gives id 0.
     */
    public SetSelectionRunnable(LantelixAccessibilityService lantelixAccessibilityService, ExpansionResult expansionResult) {
        this.$r8$classId = 1;
        this.this$0 = lantelixAccessibilityService;
        this.$expansion = expansionResult;
    }

    public SetSelectionRunnable(ExpansionResult expansionResult, LantelixAccessibilityService lantelixAccessibilityService) {
        this.$r8$classId = 0;
        this.$expansion = expansionResult;
        this.this$0 = lantelixAccessibilityService;
    }

    @Override
    public final void run() {
        int i2 = this.$r8$classId;
        LantelixAccessibilityService lantelixAccessibilityService = this.this$0;
        ExpansionResult expansionResult = this.$expansion;
        switch (i2) {
            case 0:
                // A negative cursorPosition falls back to endPosition. For example, cursorPosition
                // -1 with endPosition 12 gives 12, while cursorPosition 5 gives 5.
                int i3 = expansionResult.cursorPosition;
                if (i3 < 0) {
                    i3 = expansionResult.endPosition;
                }
                // Start and end are the same value, so the selection is empty and acts as a caret.
                // The keys are the literal strings of the ACTION_ARGUMENT_SELECTION_START_INT and
                // END_INT arguments.
                Bundle bundle = new Bundle();
                bundle.putInt("ACTION_ARGUMENT_SELECTION_START_INT", i3);
                bundle.putInt("ACTION_ARGUMENT_SELECTION_END_INT", i3);
                AccessibilityNodeInfo accessibilityNodeInfo = lantelixAccessibilityService.focusedNode;
                if (accessibilityNodeInfo != null) {
                    // A null focused node skips the selection silently, and the enter check below
                    // still runs.
                    accessibilityNodeInfo.performAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_SELECTION.getId(), bundle);
                }
                ClipboardSource clipboardSource = expansionResult.phrase;
                // focusedNode is read again here, so the enter action goes to whatever node is
                // focused at this moment. It needs a phrase with triggerKeyboardAction set and
                // Android R or later.
                if ((clipboardSource != null && clipboardSource.triggerKeyboardAction) && AppUtilsKt.isAtLeastR() && (accessibilityNodeInfo = lantelixAccessibilityService.focusedNode) != null) {
                    accessibilityNodeInfo.performAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER.getId());
                    return;
                }
                return;
            default:
                InputMethod inputMethod = c.s_2.b(lantelixAccessibilityService);
                if (inputMethod != null) {
                    IndicatorPrefs indicatorPrefs = expansionResult.indicatorPrefs;
                    // Null prefs send 0 and 0 for both bounds.
                    nb.a0_2.U(inputMethod, indicatorPrefs != null ? indicatorPrefs.selectionStart : 0, indicatorPrefs != null ? indicatorPrefs.selectionEnd : 0);
                }
                // The input method is fetched again rather than reused, so the connection step
                // checks for null on its own.
                InputMethod currentInputMethod = c.s_2.b(lantelixAccessibilityService);
                if (currentInputMethod != null) {
                    InputMethod.AccessibilityInputConnection connection = c.s_2.a(currentInputMethod);
                    if (connection != null) {
                        c.s_2.w(connection);
                        return;
                    }
                }
                // A missing input method or connection only logs, and c.s_2.w is not called.
                dc.c_2.c("AccessibilityService").b("handleMessage: currentInputConnection is null aborting");
                return;
        }
    }
}
