package app.accessibility

import android.os.Message
import app.expansion.IndicatorPrefs
import com.teldavo.lantelix.core.LantelixAccessibilityService
import com.teldavo.lantelix.utils.LantelixApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The phrase-list indicator was tapped: opens the list picker (message 90007) for the typed list
 * phrase of [prefs], loading the phrase's items first when they are not there yet. A launch block
 * (the Java caller passes a null continuation).
 */
class PhraseListRefresh(
    private val prefs: IndicatorPrefs,
    private val service: LantelixAccessibilityService,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val model = prefs.phraseModel ?: return
        if (model.list.isNullOrEmpty()) {
            val loaded = withContext(Dispatchers.IO) {
                LantelixApp.phraseDao().getPhraseWithListItems(model.id)
            }
            if (loaded != null) {
                loaded.setList(loaded.list.sortedBy { it.position })
                prefs.phraseModel = loaded
            }
        }
        val uiHandler = service.overlayInterfaceManager.uiHandler
        uiHandler.removeMessages(90007)
        Message.obtain(uiHandler, 90007, prefs).sendToTarget()
    }
}
