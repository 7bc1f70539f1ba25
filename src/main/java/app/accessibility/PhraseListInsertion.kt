/*
 * Inserts a phrase list item into the focused field. It first loads a ClipboardSource from the
 * phrase model on the service's default scope. It then turns that source into an ExpansionResult
 * on the IO scope and applies it through the service. If loading yields null, the function returns
 * early and applies nothing.
 */
package app.accessibility

import app.expansion.IndicatorPrefs
import app.logging.logger
import app.persistence.PhraseListItem
import com.teldavo.lantelix.core.LantelixAccessibilityService
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel
import app.expansion.ExpansionResult
import app.persistence.ClipboardSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun phraseListInsertion(phraseList: PhraseListItem?, service: LantelixAccessibilityService, phraseSimpleModel: SimplePhraseModel, phraseInfo: IndicatorPrefs) {
    logger("AccessibilityService").debug("onPhraseListItemClick: inserting phrase list ${phraseList?.phrase}")
    // The loader is invoked as a suspend lambda inside withContext, so it runs on the default
    // scope's dispatcher.
    val phraseLoader = withContext(service.defaultScope.coroutineContext) {
        (PhraseLoader(phraseSimpleModel, null) as suspend CoroutineScope.() -> ClipboardSource?)(this)
    } ?: return

    val expansion = withContext(service.ioScope.coroutineContext) {
        (TextProcessingCoroutine(service, phraseLoader, phraseList, phraseInfo, null) as suspend CoroutineScope.() -> ExpansionResult?)(this)
    }

    service.applyExpansion(expansion, false)
}
