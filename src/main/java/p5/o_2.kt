package p5

import android.content.Intent
import com.teldavo.lantelix.core.LantelixAccessibilityService
import kotlin.jvm.internal.Ref

/**
 * R8-merged runnable of the service (kind 2): the share action phrase, run once the field text is
 * written. Opens the system share sheet with the text of [message].
 */
class o_2(
    private val message: Ref.ObjectRef<CharSequence>,
    private val service: LantelixAccessibilityService,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val text = message.element?.toString() ?: return
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        val chooser = Intent.createChooser(send, null).apply {
            // Activities started from a service need a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        service.startActivity(chooser)
    }
}
