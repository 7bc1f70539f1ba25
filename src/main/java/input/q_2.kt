package input

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.view.textclassifier.TextClassification
import com.teldavo.lantelix.core.LantelixAccessibilityService

/**
 * R8-merged runnable of the service (kind 21): after a previewed phrase with a recognised entity
 * (address, phone number, link ...) was inserted, runs the entity's first action, as the preview's
 * action icon promised.
 */
class q_2(
    private val kind: Int,
    private val service: LantelixAccessibilityService,
    private val classification: TextClassification,
) : Runnable {
    override fun run() {
        if (Build.VERSION.SDK_INT >= 28) {
            val action = classification.actions.firstOrNull()
            if (action != null) {
                try {
                    action.actionIntent.send()
                } catch (e: PendingIntent.CanceledException) {
                    e.printStackTrace()
                }
                return
            }
        }
        @Suppress("DEPRECATION")
        val intent = classification.intent ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            service.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
