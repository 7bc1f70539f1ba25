package app.callbacks

import app.expansion.ExpansionResult
import app.expansion.IndicatorPrefs
import app.persistence.PhraseListItem
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel

/**
 * What the floating windows (preview bubble, suggestions, phrase list, search window) call back into
 * the accessibility service. LantelixAccessibilityService is the only implementation.
 */
interface OverlayCallback {

    /**
     * Removes the typed shortcut of [d] from the field (a tapped action or Tasker shortcut), hiding the
     * current window first when [disableInputMethod] is set.
     */
    fun onPhraseClicked(d: ExpansionResult?, disableInputMethod: Boolean)

    fun clearOverlayCallback()

    /** The phrase text with its variables filled in. */
    fun processText(it: String): String

    /** Applies the previewed phrase, then runs its text-classification action. */
    fun showTextClassification(preview: ExpansionResult?)

    /** A trigger character was typed while the indicator was shown: insert the phrase. */
    fun insertShortcutTrigger(p: ExpansionResult?)

    /** Inserts the chosen item [match] of the list phrase [model] for the typed shortcut in [fieldState]. */
    fun expandPhraseModel(model: SimplePhraseModel, match: PhraseListItem, fieldState: IndicatorPrefs)

    /** A window was closed by the user; the service keeps no state for open windows. */
    fun onOverlayClosed() {
    }

    /** The suggestion rows show the phrase as it would be inserted. */
    fun processPhrase(text: String): String? = processText(text)
}
