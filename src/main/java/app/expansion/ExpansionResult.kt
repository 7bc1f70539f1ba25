package app.expansion

import android.view.textclassifier.TextClassification
import app.persistence.ClipboardSource
import app.persistence.PhraseListItem

/**
 * One expansion: what replaces the typed shortcut in the focused field, built by the text processor
 * and applied by the service (message 80001, the service calls this class ExpansionData). The
 * overlays show it as the phrase preview; backspace-to-undo turns it back into the typed shortcut.
 *
 * - [text]: the whole field text after the expansion (the ACTION_SET_TEXT content; after an undo,
 *   the field text with the shortcut restored).
 * - [expandedText]: what replaces the field range [IndicatorPrefs.start]..[IndicatorPrefs.end] of
 *   [fieldState] (the input-method path commits it over that range).
 * - [cursorPosition]: the caret after the expansion, or -1 for "at the end of the inserted text"
 *   ([endPosition]).
 *
 * The phrase row is read by the Java callers as [phrase], [source] and [clipboardSource], the field
 * state as [indicatorPrefs] and [indicator]; [normalize] makes each pair agree once a caller has set
 * one of them.
 */
class ExpansionResult {

    @JvmField
    var phrase: ClipboardSource? = null

    @JvmField
    var source: ClipboardSource? = null

    @JvmField
    var clipboardSource: ClipboardSource? = null

    /** Set when a phrase-list item was chosen; its content replaces the phrase text. */
    @JvmField
    var phraseListItem: PhraseListItem? = null

    @JvmField
    var indicatorPrefs: IndicatorPrefs? = null

    @JvmField
    var indicator: IndicatorPrefs? = null

    @JvmField
    var text: CharSequence? = null

    @JvmField
    var expandedText: CharSequence? = null

    @JvmField
    var cursorPosition: Int = -1

    /** The offset right after the inserted text. */
    @JvmField
    var endPosition: Int = -1

    @JvmField
    var expansionStart: Int = 0

    @JvmField
    var isUndo: Boolean = false

    @JvmField
    var containsTaskerVars: Boolean = false

    @JvmField
    var containsLantelixVars: Boolean = false

    @JvmField
    var textClassification: TextClassification? = null

    private var editState: EditState? = null

    /** Makes the several names of the phrase and of the field state point at one object each. */
    fun normalize(): ExpansionResult {
        val row = phrase ?: source ?: clipboardSource
        phrase = row
        source = row
        clipboardSource = row
        val state = indicatorPrefs ?: indicator
        indicatorPrefs = state
        indicator = state
        return this
    }

    var fieldState: IndicatorPrefs?
        get() = indicatorPrefs ?: indicator
        set(value) {
            indicatorPrefs = value
            indicator = value
        }

    /** The field state before the expansion, as backspace-to-undo reads it. */
    val previousState: IndicatorPrefs?
        get() = fieldState

    var expansionEnd: Int
        get() = endPosition
        set(value) {
            endPosition = value
        }

    val initialPosition: Int
        get() = endPosition

    val position: Int
        get() = endPosition

    var classification: TextClassification?
        get() = textClassification
        set(value) {
            textClassification = value
        }

    /** The options of the expanded phrase, or null when no phrase is set. */
    val phraseSettings: PhraseSettings?
        get() {
            val row = phrase ?: source ?: clipboardSource ?: return null
            return PhraseSettings(row, phraseListItem)
        }

    fun currentSettings(): PhraseSettings? = phraseSettings

    /**
     * The editing state the action phrases work with: the shortcut range in the field and the caret
     * the actions move. One state per expansion, so the actions of one phrase share it.
     */
    fun currentState(): EditState? {
        val state = fieldState ?: return null
        return editState ?: EditState(state.start, state.end, state.originalText ?: state.label ?: "").also { editState = it }
    }

    /**
     * The shortcut range [startIndex]..[endIndex] of the field and the text typed there (the
     * shortcut and its trigger character); the caret that an action sets with [moveCursor]
     * ([lastCursorPosition], -1 until one is set).
     */
    class EditState(
        private val start: Int,
        private val end: Int,
        private val shortcut: String,
    ) {
        private var cursor = -1

        fun startIndex(): Int = start

        fun endIndex(): Int = end

        fun shortcutText(): String = shortcut

        fun lastCursorPosition(): Int = cursor

        fun moveCursor(position: Int) {
            cursor = position
        }

        /** Where the caret goes after the text is written: the moved caret, else the shortcut start. */
        fun caret(): Int = if (cursor >= 0) cursor else start
    }

    override fun toString(): String =
        "ExpansionResult(phrase=${phrase?.id}, start=$expansionStart, end=$endPosition, cursor=$cursorPosition, undo=$isUndo)"
}
