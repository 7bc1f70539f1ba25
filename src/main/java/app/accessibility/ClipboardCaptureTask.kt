package app.accessibility

import app.expansion.IndicatorPrefs
import app.persistence.ClipboardSource
import com.teldavo.lantelix.core.LantelixAccessibilityService
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * A list phrase chosen among the suggestions: loads its items and opens the phrase-list picker for
 * the typed text (the picked item is then inserted through expandPhraseModel).
 */
class ClipboardCaptureTask(
    private val service: LantelixAccessibilityService,
    private val info: IndicatorPrefs,
    private val phrase: ClipboardSource,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val model = withContext(service.ioScope.coroutineContext) {
            (PhraseModelLoader(phrase, null) as suspend CoroutineScope.() -> SimplePhraseModel?)(this)
        } ?: return
        val prepared = service.textProcessor.prepare(info) ?: return
        prepared.phraseModel = model
        shortcutPhraseListHandler(prepared, service, model)
    }
}
