package androidx.appcompat.widget

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import com.teldavo.lantelix.core.LantelixAccessibilityService
import kotlin.jvm.internal.Ref

/**
 * The service's paste-action follow-up (an R8 lambda class that landed in this package): writes the
 * field text with the clipboard pasted in and puts the caret after the pasted text.
 */
class y0_2(
    private val target: AccessibilityNodeInfo,
    private val message: Ref.ObjectRef<CharSequence>,
    private val service: LantelixAccessibilityService,
    private val newCursor: Int,
) : Runnable {
    override fun run() {
        val text = message.element ?: return
        val arguments = Bundle().apply {
            putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text)
        }
        target.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments)
        if (service.refreshTextFieldNode()) {
            val caret = newCursor.coerceIn(0, text.length)
            val selection = Bundle().apply {
                putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_START_INT, caret)
                putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_END_INT, caret)
            }
            target.performAction(AccessibilityNodeInfo.ACTION_SET_SELECTION, selection)
        }
    }
}
