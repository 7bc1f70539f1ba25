package app.expansion

import app.persistence.ClipboardSource
import app.persistence.PhraseListItem

/**
 * The options of the phrase being expanded, under the names the service reads them by.
 * [content] is the phrase text: the comma-separated action keys of an action phrase, the file name of
 * an image phrase, or the chosen list item's text.
 */
class PhraseSettings(
    @JvmField val phrase: ClipboardSource,
    @JvmField val listItem: PhraseListItem?,
) {
    val isActionPhrase: Boolean
        get() = phrase.isAction

    val isImagePhrase: Boolean
        get() = phrase.isImage

    val isFromPhraseList: Boolean
        get() = listItem != null

    val content: String?
        get() = listItem?.phrase ?: phrase.phrase

    /** Text is inserted, and an image pasted, without a further user step. */
    val autoPaste: Boolean
        get() = true

    val disableUndo: Boolean
        get() = phrase.disableBackspaceToUndo

    /** Send the keyboard's Enter action after the expansion. */
    val pressEnter: Boolean
        get() = phrase.triggerKeyboardAction

    /**
     * The custom bullet characters of a bullet-list action, as CSV rows
     * ("leading_bullet_point_char,-" / "trailing_bullet_point_char,;") kept in the phrase's
     * description; null when it holds none.
     */
    fun bulletConfig(): String? {
        val description = phrase.description ?: return null
        return if (description.contains("bullet_point_char")) description else null
    }
}
