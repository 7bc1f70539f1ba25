package app.accessibility

import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import app.expansion.ExpansionResult
import app.expansion.IndicatorPrefs
import app.persistence.ClipboardSource
import callbacks.ExpansionResultCallback
import com.teldavo.lantelix.R
import com.teldavo.lantelix.core.LantelixAccessibilityService
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel
import com.teldavo.lantelix.utils.LantelixApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Locale

/**
 * The expansion engine. The service posts the state of the focused field at every text change
 * (message 100001, an [IndicatorPrefs]) to [handler], which runs on the processor's own thread. The
 * processor looks for a shortcut of the service's phrase list that ends at the caret:
 *
 * - completed by a trigger character (a space or line break, or punctuation unless the phrase sets
 *   "don't expand by punctuation"), or right away when "expand instantly" is on: a text phrase is
 *   expanded (variables filled in, smart case, the trigger character kept) and handed to the
 *   [listener] (the service, message 80001); an action or image phrase goes to the service as is; a
 *   list phrase opens the phrase-list picker;
 * - typed in full but not completed yet: the phrase preview bubble (message 90001);
 * - the start of one or more shortcuts: the suggestion indicator (shortcutSuggestionsHandler).
 * The preview and the suggestions are part of the text input assistant and follow its setting.
 *
 * A shortcut matches at the start of the text or after a space, or anywhere when the phrase (or the
 * global setting) expands within words. Smart case, unless the phrase disables it, matches the
 * shortcut in any case and writes the phrase in upper case when the shortcut was typed in upper case,
 * or with a capital first letter when only its first letter was. A shortcut just restored by
 * backspace-to-undo (the state's ignore zone) is not expanded again at the same place.
 */
class TextProcessor(
    @JvmField val service: LantelixAccessibilityService,
    @JvmField val listener: ExpansionResultCallback,
) : Handler.Callback {

    private val thread = HandlerThread("TextProcessor").apply { start() }

    @JvmField
    val handler: Handler = Handler(thread.looper, this)

    private val variableParser = PhraseVariableParser(service)

    /** A shortcut found in the field: the phrase, where the typed shortcut starts and what was typed. */
    class ShortcutMatch(
        @JvmField val phrase: ClipboardSource,
        @JvmField val start: Int,
        @JvmField val typed: String,
    )

    /** Phrase text with its variables filled in. */
    class FilledText(
        @JvmField val text: String,
        @JvmField val cursor: Int,
        @JvmField val containsLantelixVars: Boolean,
        @JvmField val containsTaskerVars: Boolean,
    )

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what != 100001) return false
        val state = msg.obj as? IndicatorPrefs ?: return true
        try {
            processFieldState(state)
        } catch (e: RuntimeException) {
            // One bad field state (an app reporting offsets outside its text, a phrase row that
            // went away) must not stop the processor thread.
            Timber.tag("TextProcessor").e(e, "processFieldState failed")
        }
        return true
    }

    /** The phrases the service observes (full rows; short rows get the default options). */
    fun currentPhrases(): List<ClipboardSource> {
        val value = service.textState.value as? List<*> ?: return emptyList()
        return value.mapNotNull { item ->
            when (item) {
                is ClipboardSource -> item
                is SimplePhraseModel -> ClipboardSource(
                    id = item.id,
                    shortcut = item.shortcut,
                    phrase = item.phrase,
                    timestamp = item.timestamp,
                    usageCount = item.usageCount,
                    isList = item.isList,
                    isAction = item.isAction,
                    isImage = item.isImage,
                )
                else -> null
            }
        }
    }

    /** Handles one text change of the focused field. */
    fun processFieldState(state: IndicatorPrefs) {
        val prefs = service.userPreferences
        if (!prefs.isEnabled()) return
        val text = state.text.toString()
        var caret = state.cursorPosition
        if (caret < 0 || caret > text.length) caret = text.length
        // A selection, not a caret: the user is not typing at one place.
        if (state.caretStart >= 0 && state.caretStart != caret) return
        if (caret == 0) {
            hideWindows()
            return
        }
        val phrases = currentPhrases()
        if (phrases.isEmpty()) return
        val expandWithinWords = prefs.isExpandWithinWords()
        val instant = prefs.getBooleanPref(R.string.expand_instantly_pref_key, false)

        val last = text[caret - 1]
        var match: ShortcutMatch? = null
        var trigger: Char? = null
        if (isTriggerChar(last)) {
            match = findShortcut(text, caret - 1, phrases, expandWithinWords, last)
            if (match != null) trigger = last
        }
        if (match == null && instant) {
            match = findShortcut(text, caret, phrases, expandWithinWords, null)
        }
        if (match != null) {
            val zone = state.ignoreZone
            if (zone != null && zone.covers(match.typed, match.start)) {
                Timber.tag("TextProcessor").d("Shortcut ${match.typed} is in the ignore zone")
                return
            }
            state.label = match.typed
            state.originalText = text.substring(match.start, caret)
            state.setRange(match.start, caret)
            state.spaceTriggerEnabled = trigger == ' '
            onShortcutFound(state, match.phrase)
            return
        }

        // Not completed yet: with the text input assistant on, the phrase typed in full gets the
        // preview, a started shortcut the suggestions.
        if (!service.canShowOverlay() || !prefs.isTiaEnabled) return
        val full = findShortcut(text, caret, phrases, expandWithinWords, null)
        if (full != null && !full.phrase.isList) {
            val zone = state.ignoreZone
            if (zone != null && zone.covers(full.typed, full.start)) return
            state.label = full.typed
            state.originalText = full.typed
            state.setRange(full.start, caret)
            showPreview(state, full.phrase)
            return
        }
        val wordStart = wordStart(text, caret)
        val word = text.substring(wordStart, caret)
        if (word.length >= 2) {
            val candidates = phrases.filter { phrase ->
                val shortcut = phrase.shortcut ?: return@filter false
                shortcut.length > word.length && shortcut.startsWith(word, ignoreCase = !phrase.disableSmartCase)
            }
            if (candidates.isNotEmpty()) {
                state.label = word
                state.originalText = word
                state.setRange(wordStart, caret)
                service.mainScope.launch {
                    shortcutSuggestionsHandler(state, service, candidates)
                }
                return
            }
        }
        hideWindows()
    }

    /** A space, tab or line break; or punctuation, which a phrase may refuse as its trigger. */
    fun isTriggerChar(c: Char): Boolean = trailingCharRegex.matches(c.toString())

    private fun isWhitespaceTrigger(c: Char): Boolean = c.isWhitespace()

    /** Start of the word that ends at [end]: after the last whitespace before it. */
    private fun wordStart(text: String, end: Int): Int {
        var i = end
        while (i > 0 && !text[i - 1].isWhitespace()) i--
        return i
    }

    /**
     * The longest shortcut of [phrases] that ends at [end] of [text] and may expand there, completed
     * by [trigger] (null: no trigger character).
     */
    fun findShortcut(
        text: String,
        end: Int,
        phrases: List<ClipboardSource>,
        expandWithinWords: Boolean,
        trigger: Char?,
    ): ShortcutMatch? {
        var best: ShortcutMatch? = null
        for (phrase in phrases) {
            val shortcut = phrase.shortcut
            if (shortcut.isNullOrEmpty() || shortcut.length > end) continue
            if (trigger != null && !isWhitespaceTrigger(trigger) && phrase.dontExpandByPunc) continue
            val start = end - shortcut.length
            if (!text.regionMatches(start, shortcut, 0, shortcut.length, ignoreCase = !phrase.disableSmartCase)) {
                continue
            }
            // The shortcut must begin a word unless it may expand within words.
            if (start > 0 && !text[start - 1].isWhitespace() && !(expandWithinWords || phrase.expandsWithinWords)) {
                continue
            }
            if (best == null || shortcut.length > best.typed.length) {
                best = ShortcutMatch(phrase, start, text.substring(start, end))
            }
        }
        return best
    }

    private fun onShortcutFound(state: IndicatorPrefs, phrase: ClipboardSource) {
        if (phrase.isList) {
            // The list picker needs the phrase's items; the chosen item comes back through
            // expandPhraseModel.
            service.mainScope.launch {
                val model = withContext(Dispatchers.IO) {
                    (PhraseModelLoader(phrase, null) as suspend CoroutineScope.() -> SimplePhraseModel?)(this)
                } ?: return@launch
                state.phraseModel = model
                shortcutPhraseListHandler(state, service, model)
            }
            return
        }
        val result = ExpansionResult()
        result.phrase = phrase
        result.fieldState = state
        val built = processExpansion(result, false, null) ?: return
        listener.sendExpansionMessage(built, false)
    }

    private fun showPreview(state: IndicatorPrefs, phrase: ClipboardSource) {
        val result = ExpansionResult()
        result.phrase = phrase
        result.fieldState = state
        val built = processExpansion(result, false, null) ?: return
        // The bubble shows the phrase as it would be inserted; a tap expands it again from the
        // field state (the service's applySuggestion).
        built.text = built.expandedText
        val uiHandler = service.overlayInterfaceManager.uiHandler
        uiHandler.removeMessages(90001)
        Message.obtain(uiHandler, 90001, built).sendToTarget()
    }

    private fun hideWindows() {
        if (!service.canShowOverlay()) return
        val uiHandler = service.overlayInterfaceManager.uiHandler
        uiHandler.removeMessages(90002)
        uiHandler.sendEmptyMessage(90002)
        uiHandler.removeMessages(90006)
        uiHandler.sendEmptyMessage(90006)
    }

    /**
     * Re-reads the field for a state whose match was found a while ago (a suggestion or list item
     * chosen later): the copy keeps the match when the focused field still holds the typed text at
     * the same place.
     */
    fun fillInTargetWordInfo(prefs: IndicatorPrefs?): IndicatorPrefs? {
        prefs ?: return null
        val copy = prefs.copy()
        val node = service.focusedTextNode ?: return copy
        val current = node.text?.toString() ?: return copy
        val typed = prefs.originalText ?: return copy
        if (copy.start >= 0 && copy.end <= current.length && current.regionMatches(copy.start, typed, 0, typed.length)) {
            copy.text = current
        } else {
            // The text moved: look for the typed text right before the caret.
            val caret = node.textSelectionEnd.takeIf { it in 0..current.length } ?: current.length
            if (caret >= typed.length && current.regionMatches(caret - typed.length, typed, 0, typed.length)) {
                copy.text = current
                copy.cursorPosition = caret
                copy.caretStart = caret
                copy.setRange(caret - typed.length, caret)
            }
        }
        return copy
    }

    /** The suggestion path's name for [fillInTargetWordInfo]. */
    fun prepare(prefs: IndicatorPrefs?): IndicatorPrefs? = fillInTargetWordInfo(prefs)

    /** Builds the expansion of [result] ([processExpansion]) and sends it to the service. */
    fun expand(result: ExpansionResult, isFromSuggestion: Boolean, clipboardContent: String?): ExpansionResult? {
        val built = processExpansion(result, isFromSuggestion, clipboardContent) ?: return null
        listener.sendExpansionMessage(built, false)
        return built
    }

    /**
     * Fills in [result] for its phrase (or chosen list item) and field state: the expanded text, the
     * whole new field text, the caret and the variable flags. [clipboardContent] is the clipboard
     * text for "[clipboard]" when the caller read it (Android 10+ needs the capture window); null
     * reads it here. Returns null without a phrase or field state.
     */
    fun processExpansion(result: ExpansionResult, isFromSuggestion: Boolean, clipboardContent: String?): ExpansionResult? {
        result.normalize()
        val phrase = result.phrase ?: return null
        val state = result.fieldState ?: return null
        val fieldText = state.text.toString()
        val start = state.start.coerceIn(0, fieldText.length)
        val end = state.end.coerceIn(start, fieldText.length)
        result.expansionStart = start
        if (phrase.isAction || phrase.isImage) {
            // The service edits the field itself; it starts from the text without the shortcut.
            result.expandedText = ""
            result.text = fieldText.removeRange(start, end)
            result.cursorPosition = start
            result.endPosition = start
            return result
        }
        val content = result.phraseListItem?.phrase ?: phrase.phrase ?: ""
        val filled = fillText(content, clipboardContent ?: state.clipboardContent)
        val typed = state.label ?: ""
        val cased = applySmartCase(filled.text, typed, phrase.shortcut ?: "", phrase.disableSmartCase)
        val original = state.originalText ?: typed
        val trigger = if (original.length > typed.length) original.last() else null
        val suffix = when {
            trigger != null -> if (isWhitespaceTrigger(trigger) && phrase.dontAppendSpace) "" else trigger.toString()
            phrase.dontAppendSpace -> ""
            else -> " "
        }
        val expanded = cased + suffix
        result.expandedText = expanded
        result.text = fieldText.replaceRange(start, end, expanded)
        result.cursorPosition = if (filled.cursor >= 0) start + filled.cursor.coerceAtMost(cased.length) else -1
        result.endPosition = start + expanded.length
        result.containsLantelixVars = filled.containsLantelixVars
        result.containsTaskerVars = filled.containsTaskerVars
        return result
    }

    /** Smart case: the phrase follows the case in which the shortcut was typed. */
    fun applySmartCase(phrase: String, typed: String, shortcut: String, disabled: Boolean): String {
        if (disabled || typed.isEmpty() || typed == shortcut || phrase.isEmpty()) return phrase
        val letters = typed.filter { it.isLetter() }
        if (letters.length > 1 && letters.all { it.isUpperCase() }) {
            return phrase.uppercase(Locale.getDefault())
        }
        val firstTyped = typed.firstOrNull { it.isLetter() } ?: return phrase
        val firstShortcut = shortcut.firstOrNull { it.isLetter() } ?: return phrase
        if (firstTyped.isUpperCase() && firstShortcut.isLowerCase()) {
            return phrase.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }
        return phrase
    }

    /**
     * Fills in the date, time, clipboard and cursor variables (PhraseVariableParser) and the Tasker
     * user variables (%name, pro only) of [text].
     */
    fun fillText(text: String, clipboardContent: String?): FilledText {
        var clipboard = clipboardContent
        if (clipboard == null && Build.VERSION.SDK_INT >= 29 && text.contains("[clipboard]")) {
            clipboard = readClipboardUnderOverlay()
        }
        val bundle = variableParser.parse(text, clipboard ?: "")
        var parsed = bundle?.getString("PARSED_PHRASE_BUNDLE_KEY") ?: text
        val containsLantelix = bundle?.getBoolean("CONTAINS_LANTELIX_VARS_BUNDLE_KEY", false) ?: false
        var cursor = bundle?.getInt("CURSOR_ANCHOR_POS_BUNDLE_KEY", -1) ?: -1
        var containsTasker = false
        val names = ArrayList<String>()
        for (name in service.taskerVarNames) {
            if (name is String && name.isNotEmpty()) names.add(name)
        }
        if (names.isNotEmpty() && LantelixApp.isProUser()) {
            val values = HashMap<String, String?>()
            for (entity in LantelixApp.phraseDao().getTaskerUserVars()) {
                values[entity.name] = entity.value
            }
            // Longer names first, so %ab is not replaced as %a followed by "b".
            for (name in names.sortedByDescending { it.length }) {
                val index = parsed.indexOf(name)
                if (index < 0) continue
                containsTasker = true
                val value = values[name] ?: ""
                if (cursor > index) {
                    val count = countOccurrencesBefore(parsed, name, cursor)
                    cursor += count * (value.length - name.length)
                }
                parsed = parsed.replace(name, value)
            }
        }
        return FilledText(parsed, cursor, containsLantelix, containsTasker)
    }

    private fun countOccurrencesBefore(text: String, token: String, limit: Int): Int {
        var count = 0
        var i = text.indexOf(token)
        while (i >= 0 && i + token.length <= limit) {
            count++
            i = text.indexOf(token, i + token.length)
        }
        return count
    }

    /**
     * Reads the clipboard on the main thread while the capture window is shown (Android 10+); the
     * ClipboardCapture body runs straight through, it never suspends.
     */
    private fun readClipboardUnderOverlay(): String {
        val read = { ClipboardCapture(service, false, null).j(null, null) as? String ?: "" }
        return try {
            if (Looper.myLooper() == Looper.getMainLooper()) read() else runBlocking(Dispatchers.Main) { read() }
        } catch (e: RuntimeException) {
            Timber.tag("TextProcessor").e(e, "Could not read the clipboard")
            ""
        }
    }

    /**
     * The text of a phrase as it would be inserted (the windows paste it): variables filled in,
     * "[cursor]" removed.
     */
    fun processText(text: String, clipboardContent: String?): String = fillText(text, clipboardContent).text

    companion object {
        /** Characters that complete a shortcut: whitespace and punctuation. */
        @JvmField
        val trailingCharRegex = Regex("[\\s\\p{Punct}]")

        /** The punctuation that completes a shortcut besides whitespace. */
        @JvmField
        val entries: List<Char> = "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~".toList()

        /**
         * The Kotlin default-arguments form of [expand] for Java callers: bit 1 of [mask] leaves
         * isFromSuggestion at false, bit 2 leaves the clipboard text at null (read here).
         */
        @JvmStatic
        fun `expand$default`(
            processor: TextProcessor,
            result: ExpansionResult,
            isFromSuggestion: Boolean,
            clipboardContent: String?,
            mask: Int,
        ): Any? = processor.expand(
            result,
            if (mask and 2 != 0) false else isFromSuggestion,
            if (mask and 4 != 0) null else clipboardContent,
        )

        /** The same default-arguments form of [processExpansion]. */
        @JvmStatic
        fun processExpansion(
            processor: TextProcessor,
            result: ExpansionResult,
            isFromSuggestion: Boolean,
            clipboardContent: String?,
            mask: Int,
        ): Any? = processor.processExpansion(
            result,
            if (mask and 2 != 0) false else isFromSuggestion,
            if (mask and 4 != 0) null else clipboardContent,
        )
    }
}
