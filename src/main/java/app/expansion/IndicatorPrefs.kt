package app.expansion

import android.graphics.RectF
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel
import expansion.SavedSelection

/**
 * The state of the focused text field at one text change, and what the text processor found in it.
 *
 * The service builds it from the changed node (the service calls it TextFieldState: selection, text,
 * hint). The text processor then fills in the typed shortcut: its text ([shortcut], [label]), the
 * replaced range ([start]..[end], also read as [selectionStart]..[selectionEnd] and
 * [rangeStart]..[rangeEnd]) and the typed text it covers ([originalText]). The overlays read the same
 * object as the indicator / suggestion / phrase-list state: anchor rectangles ([triggerTextBounds] =
 * [primaryRect], [fieldBounds] = [secondaryRect]), the suggested phrases ([phrases] = [items]), the
 * chosen list phrase ([phraseModel]) and the clipboard text read under the capture overlay
 * ([clipboardContent], read by the Java callers as [inputText] / [targetWord], by the adapters as
 * [packageName]).
 */
class IndicatorPrefs() {

    /** The field text at the change (hint text is never put here). */
    @JvmField
    var text: CharSequence = ""

    @JvmField
    var hintText: CharSequence = ""

    @JvmField
    var showingHint: Boolean = false

    /** The caret (selection end) at the change; -1 when the node gave none. */
    @JvmField
    var cursorPosition: Int = -1

    /** The selection start the node reported at the change. */
    @JvmField
    var caretStart: Int = -1

    /** The replaced range: start of the typed shortcut. Before matching, the selection start. */
    @JvmField
    var start: Int = -1

    /** The replaced range: end (exclusive), the caret after the trigger character. */
    @JvmField
    var end: Int = -1

    /** Java callers' names of [start] / [end]; [setRange] keeps both pairs equal. */
    @JvmField
    var selectionStart: Int = -1

    @JvmField
    var selectionEnd: Int = -1

    /** The typed shortcut without the trigger character (restored by backspace-to-undo). */
    @JvmField
    var label: String? = null

    /** The typed text in [start]..[end]: the shortcut plus the trigger character, if one was typed. */
    @JvmField
    var originalText: String? = null

    /** Set by the service: the zone in which a just-restored shortcut must not expand again. */
    @JvmField
    var ignoreZone: SavedSelection? = null

    /** The clipboard text read while the capture overlay was shown (Android 10+), else null. */
    @JvmField
    var inputText: String? = null

    @JvmField
    var targetWord: String? = null

    /** The phrase with list items whose items the list overlay shows. */
    @JvmField
    var phraseModel: SimplePhraseModel? = null

    /** Bounds of the typed shortcut on screen, when the app reports character locations. */
    @JvmField
    var triggerTextBounds: RectF? = null

    /** Bounds of the whole field on screen, the fallback anchor. */
    @JvmField
    var fieldBounds: RectF? = null

    /** True when the shortcut was completed by a space (the space may open the phrase list). */
    @JvmField
    var spaceTriggerEnabled: Boolean = false

    /** The phrases the suggestion overlays show (ClipboardSource rows). */
    @JvmField
    var phrases: List<Any?>? = null

    /** The package of the app that owns the field. */
    @JvmField
    var fieldPackage: String? = null

    /** The service's phrase list at the time the event was queued (flow path). */
    @JvmField
    var serviceState: Any? = null

    /** The service's constructor: selection, text and hint of the changed node. */
    constructor(
        selectionStart: Int,
        selectionEnd: Int,
        text: CharSequence,
        hintText: CharSequence,
        showingHint: Boolean,
    ) : this() {
        this.caretStart = selectionStart
        this.cursorPosition = selectionEnd
        this.text = text
        this.hintText = hintText
        this.showingHint = showingHint
        setRange(selectionStart, selectionEnd)
    }

    /** Sets the replaced range under all its names. */
    fun setRange(rangeStart: Int, rangeEnd: Int) {
        start = rangeStart
        end = rangeEnd
        selectionStart = rangeStart
        selectionEnd = rangeEnd
    }

    val rangeStart: Int
        get() = start

    val rangeEnd: Int
        get() = end

    /** The caret before the expansion (the undo restores it). */
    val position: Int
        get() = cursorPosition

    val shortcut: String?
        get() = label

    var clipboardContent: String?
        get() = inputText ?: targetWord
        set(value) {
            inputText = value
            targetWord = value
        }

    /** The adapters pass this to PhraseVariableParser.parse as the clipboard text. */
    val packageName: String
        get() = clipboardContent ?: ""

    var primaryRect: RectF?
        get() = triggerTextBounds
        set(value) {
            triggerTextBounds = value
        }

    var secondaryRect: RectF?
        get() = fieldBounds
        set(value) {
            fieldBounds = value
        }

    var items: List<Any?>?
        get() = phrases
        set(value) {
            phrases = value
        }

    /** A copy with the same field state and match (the anchors and lists are shared). */
    fun copy(): IndicatorPrefs {
        val other = IndicatorPrefs()
        other.text = text
        other.hintText = hintText
        other.showingHint = showingHint
        other.cursorPosition = cursorPosition
        other.caretStart = caretStart
        other.setRange(start, end)
        other.label = label
        other.originalText = originalText
        other.ignoreZone = ignoreZone
        other.inputText = inputText
        other.targetWord = targetWord
        other.phraseModel = phraseModel
        other.triggerTextBounds = triggerTextBounds
        other.fieldBounds = fieldBounds
        other.spaceTriggerEnabled = spaceTriggerEnabled
        other.phrases = phrases
        other.fieldPackage = fieldPackage
        other.serviceState = serviceState
        return other
    }

    override fun toString(): String =
        "IndicatorPrefs(shortcut=$label, range=$start..$end, caret=$cursorPosition, textLength=${text.length})"
}
