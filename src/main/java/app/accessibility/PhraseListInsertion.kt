package app.accessibility

import app.expansion.IndicatorPrefs
import app.logging.logger
import app.persistence.PhraseListItem
import com.teldavo.lantelix.core.LantelixAccessibilityService
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel
import kotlinx.coroutines.withContext

/**
 * Loads the phrase on the default scope and builds the expansion on the IO scope, then applies it.
 * Nothing is inserted if loading yields null.
 */
suspend fun phraseListInsertion(phraseList: PhraseListItem?, service: LantelixAccessibilityService, phraseSimpleModel: SimplePhraseModel, phraseInfo: IndicatorPrefs) {
    logger("AccessibilityService").debug("onPhraseListItemClick: inserting phrase list ${phraseList?.name}")
    val phraseLoader = withContext(service.defaultScope.coroutineContext) {
        PhraseLoader(phraseSimpleModel)
    } ?: return

    val expansion = withContext(service.ioScope.coroutineContext) {
        TextProcessingCoroutine(service, phraseLoader, phraseList, phraseInfo)
    }

    service.applyExpansion(expansion, false)
}
