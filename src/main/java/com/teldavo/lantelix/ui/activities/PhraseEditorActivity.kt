package com.teldavo.lantelix.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.crashlytics.PhraseEditorBinding
import app.data.AppDatabaseProvider
import app.home.EditorTextWatcher
import app.persistence.ClipboardSource
import app.premium2.getTaskerVariablesMap
import app.tasks3.PhraseEditorDialogClickListener
import app.tasks3.PhraseEditorHolder
import app.tasks3.VariableInsertListener
import app.tasks3.loadPhraseForm
import app.tasks3.loadPhrases
import app.tasks3.phraseEditorSaveCoroutine
import app.util.EditorHost
import com.teldavo.lantelix.R
import com.teldavo.lantelix.taskerplugin.TaskerBuiltInVarChooserDialog
import com.teldavo.lantelix.taskerplugin.TaskerUserVarChooserDialog
import com.teldavo.lantelix.ui.customviews.PhraseEditText
import com.teldavo.lantelix.ui.customviews.VariableMenuView
import com.teldavo.lantelix.ui.dialogs.PhraseInfoBottomSheetDialog
import com.teldavo.lantelix.ui.dialogs.PhraseSettingsBottomDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

/**
 * Editor of a single text phrase: the shortcut, the phrase text with its variable menu, the
 * per-phrase settings sheet and the phrase info sheet (notes, usage, modified time). It opens the
 * phrase given under PHRASE_ITEM_ID, or a new phrase (with the text of PROCESS_TEXT, if any).
 * Saving validates both fields, applies the free-tier limit for new phrases and writes the phrase
 * (phraseEditorSaveCoroutine); the delete action removes the phrase (PhraseEditorCloseCoroutine).
 */
class PhraseEditorActivity : AppCompatActivity(), EditorHost {

    lateinit var binding: PhraseEditorBinding

    /** Database work (io). */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Database work of the save (io). */
    @JvmField
    val backgroundScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Work that ends on the screen (main thread, ends with the activity). */
    @JvmField
    val coroutineScope: CoroutineScope = lifecycleScope

    /** The phrase being edited as loaded (null for a new phrase); the four names are one phrase. */
    @JvmField
    var clipboardSource: ClipboardSource? = null
    @JvmField
    var existingPhrase: ClipboardSource? = null
    @JvmField
    var triggerPhrase: ClipboardSource? = null
    @JvmField
    var phrase: ClipboardSource? = null

    /** Names of the Tasker user variables (with their %), for the variable chips. */
    @JvmField
    val phrases: MutableList<String> = ArrayList()

    /** Tasker built-in variables and their descriptions, for the variable chips. */
    @JvmField
    var taskerVarDescArrayMap: ArrayMap<String, String>? = null

    /** The user variable names the chips show (the same list as [phrases]). */
    @JvmField
    var taskerVarDescSuffix: List<String> = phrases

    /** The phrase notes (the description column), edited in the phrase info sheet. */
    @JvmField
    var description: String? = ""

    /** Per-phrase settings, set by the settings sheet (PhraseSettingsCheckListener). */
    @JvmField
    var firstSwitchChecked = false // expands within words
    @JvmField
    var keyboardTriggerActionEnabled = false // trigger the keyboard's action after expanding
    @JvmField
    var backspaceToUndoDisabled = false
    @JvmField
    var fourthSwitchChecked = false // disable smart case
    @JvmField
    var fifthSwitchChecked = false // don't append a space
    @JvmField
    var sixthSwitchChecked = false // don't expand by punctuation

    /** The Tasker built-in and user variable choosers the variable menu opens. */
    @JvmField
    var primaryVariableDialog = TaskerBuiltInVarChooserDialog()
    @JvmField
    var secondaryVariableDialog = TaskerUserVarChooserDialog()

    /** All stored shortcuts, for the duplicate check; loaded when the screen opens. */
    private var storedShortcuts: List<String> = emptyList()
    private var loadedShortcut = ""
    private var loadedText = ""
    private var loadedSettings = currentSettings()
    private var loaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phrase_editor)
        val toolbar = ActivityCompat.requireViewById<Toolbar>(this, R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { closeEditor() }

        val phraseEditText = ActivityCompat.requireViewById<PhraseEditText>(this, R.id.phraseEditText)
        binding = PhraseEditorBinding().apply {
            rootLayout = findViewById(R.id.rootLayout)
            nameEditText = findViewById<EditText>(R.id.nameEditText)
            this.phraseEditText = phraseEditText
            phraseText = phraseEditText
        }

        val insertListener = VariableInsertListener(this, 0)
        ActivityCompat.requireViewById<VariableMenuView>(this, R.id.variableMenuView).listener = insertListener
        primaryVariableDialog.listener = insertListener
        secondaryVariableDialog.listener = insertListener

        taskerVarDescArrayMap = getTaskerVariablesMap()
        savedInstanceState?.let { restoreSettings(it) }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = closeEditor()
        })

        lifecycleScope.launch {
            loadPhrases(this@PhraseEditorActivity)
            storedShortcuts = withContext(Dispatchers.IO) { AppDatabaseProvider.phraseDao().getAllShortcuts() }
            val id = intent.getLongExtra("PHRASE_ITEM_ID", -1L)
            if (id > 0) {
                loadPhraseForm(this@PhraseEditorActivity, id)
            }
            val source = clipboardSource
            existingPhrase = source
            triggerPhrase = source
            phrase = source
            if (source != null) {
                loadedShortcut = source.shortcut ?: ""
                loadedText = source.phrase ?: ""
                loadedSettings = listOf(
                    source.description ?: "", source.expandsWithinWords, source.triggerKeyboardAction,
                    source.disableBackspaceToUndo, source.disableSmartCase, source.dontAppendSpace,
                    source.dontExpandByPunc
                )
                if (savedInstanceState == null) {
                    nameEditText().setText(loadedShortcut)
                    phraseEditText.setText(loadedText)
                    description = source.description
                    firstSwitchChecked = source.expandsWithinWords
                    keyboardTriggerActionEnabled = source.triggerKeyboardAction
                    backspaceToUndoDisabled = source.disableBackspaceToUndo
                    fourthSwitchChecked = source.disableSmartCase
                    fifthSwitchChecked = source.dontAppendSpace
                    sixthSwitchChecked = source.dontExpandByPunc
                }
            } else if (savedInstanceState == null) {
                intent.getStringExtra(Intent.EXTRA_PROCESS_TEXT)?.let { phraseEditText.setText(it) }
            }
            phraseEditText.addTextChangedListener(EditorTextWatcher(2, this@PhraseEditorActivity))
            phraseEditText.setVariableDescriptions(taskerVarDescArrayMap, taskerVarDescSuffix)
            loaded = true
            invalidateOptionsMenu()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.phrase_editor_menu, menu)
        menu.findItem(R.id.deletePhrase)?.isVisible = existingPhrase != null
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.savePhrase -> {
                if (loaded) lifecycleScope.launch { phraseEditorSaveCoroutine(this@PhraseEditorActivity) }
            }
            R.id.phraseSettings -> showSettingsSheet()
            R.id.phraseInfo -> showInfoSheet()
            R.id.deletePhrase -> AlertDialog.Builder(this, R.style.LantelixTheme_Dialog)
                .setTitle(R.string.delete_phrase)
                .setMessage(R.string.delete_phrase_prompt_message)
                .setPositiveButton(R.string.delete, PhraseEditorDialogClickListener(this, 3))
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("DESCRIPTION_VAL_BUNDLE_KEY", description)
        outState.putBoolean("EXPANDS_WITHIN_WORDS_VAL_BUNDLE_KEY", firstSwitchChecked)
        outState.putBoolean("TRIGGER_KEYBOARD_ACTION_VAL_BUNDLE_KEY", keyboardTriggerActionEnabled)
        outState.putBoolean("DISABLE_BACKSPACE_TO_UNDO_BUNDLE_KEY", backspaceToUndoDisabled)
        outState.putBoolean("DISABLE_SMART_CASE_VAL_BUNDLE_KEY", fourthSwitchChecked)
        outState.putBoolean("DONT_APPEND_SPACE_VAL_BUNDLE_KEY", fifthSwitchChecked)
        outState.putBoolean("DONT_EXPAND_BY_PUNC_VAL_BUNDLE_KEY", sixthSwitchChecked)
    }

    private fun restoreSettings(state: Bundle) {
        description = state.getString("DESCRIPTION_VAL_BUNDLE_KEY", "")
        firstSwitchChecked = state.getBoolean("EXPANDS_WITHIN_WORDS_VAL_BUNDLE_KEY")
        keyboardTriggerActionEnabled = state.getBoolean("TRIGGER_KEYBOARD_ACTION_VAL_BUNDLE_KEY")
        backspaceToUndoDisabled = state.getBoolean("DISABLE_BACKSPACE_TO_UNDO_BUNDLE_KEY")
        fourthSwitchChecked = state.getBoolean("DISABLE_SMART_CASE_VAL_BUNDLE_KEY")
        fifthSwitchChecked = state.getBoolean("DONT_APPEND_SPACE_VAL_BUNDLE_KEY")
        sixthSwitchChecked = state.getBoolean("DONT_EXPAND_BY_PUNC_VAL_BUNDLE_KEY")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The save and the delete finish the screen only after their database work, so nothing
        // of theirs is cut off here.
        scope.cancel()
        backgroundScope.cancel()
    }

    /** The per-phrase settings sheet; its switches write the flags above. */
    private fun showSettingsSheet() {
        val dialog = PhraseSettingsBottomDialog()
        dialog.settings = PhraseEditorHolder(this)
        dialog.arguments = Bundle().apply {
            putBoolean("DISABLE_BACKSPACE_TO_UNDO_BUNDLE_KEY", backspaceToUndoDisabled)
            putBoolean("DISABLE_SMART_CASE_VAL_BUNDLE_KEY", fourthSwitchChecked)
            putBoolean("DONT_APPEND_SPACE_VAL_BUNDLE_KEY", fifthSwitchChecked)
            putBoolean("DONT_EXPAND_BY_PUNC_VAL_BUNDLE_KEY", sixthSwitchChecked)
            putBoolean("EXPANDS_WITHIN_WORDS_VAL_BUNDLE_KEY", firstSwitchChecked)
            putBoolean("TRIGGER_KEYBOARD_ACTION_VAL_BUNDLE_KEY", keyboardTriggerActionEnabled)
        }
        dialog.show(supportFragmentManager, null)
    }

    /** The phrase info sheet: notes (written back to [description]), usage count and modified time. */
    private fun showInfoSheet() {
        val dialog = PhraseInfoBottomSheetDialog()
        dialog.phraseInfo = VariableInsertListener(this, 1)
        dialog.arguments = Bundle().apply {
            putString("SAVED_NOTES_VAL_BUNDLE_KEY", description)
            putInt("USAGE_COUNT_VAL_BUNDLE_KEY", existingPhrase?.usageCount ?: 0)
            putLong("MODIFIED_TIME_VAL_BUNDLE_KEY", existingPhrase?.timestamp ?: 0L)
            putBoolean("IS_PHRASE_LIST_VAL_BUNDLE_KEY", false)
        }
        dialog.show(supportFragmentManager, null)
    }

    /** Back and the toolbar's up button: unsaved changes first ask whether to discard them. */
    private fun closeEditor() {
        val shortcut = nameEditText().text.toString()
        val text = phraseEditText().text.toString()
        val changed = loaded && (shortcut.trim() != loadedShortcut.trim() || text != loadedText ||
            currentSettings() != loadedSettings)
        if (!changed) {
            finish()
            return
        }
        AlertDialog.Builder(this, R.style.LantelixTheme_Dialog)
            .setTitle(R.string.discard_changes)
            .setMessage(R.string.discard_prompt_message)
            .setPositiveButton(getString(R.string.keep_editing), null)
            .setNeutralButton(getString(R.string.discard), PhraseEditorDialogClickListener(this, 0))
            .show()
    }


    private fun currentSettings(): List<Any> = listOf(
        description ?: "", firstSwitchChecked, keyboardTriggerActionEnabled,
        backspaceToUndoDisabled, fourthSwitchChecked, fifthSwitchChecked, sixthSwitchChecked
    )

    private fun nameEditText() = binding.nameEditText as EditText

    private fun phraseEditText() = binding.phraseEditText as PhraseEditText

    /**
     * The shortcut must be one word of at least 2 allowed characters, not used by another phrase.
     * A failed check shows its error on the field.
     */
    fun isNameValid(): Boolean {
        val field = nameEditText()
        val shortcut = field.text.toString().trim()
        val error = when {
            TextUtils.isEmpty(shortcut) -> R.string.no_shortcut_error_message
            shortcut.length < 2 -> R.string.short_shortcut_error_message
            shortcut.split(Regex("\\s+")).size > 1 -> R.string.shortcut_contains_more_than_one_word
            ILLEGAL_SHORTCUT_CHARS.matcher(shortcut).find() -> R.string.shortcut_contains_illegal_chars
            shortcut != existingPhrase?.shortcut && storedShortcuts.contains(shortcut) ->
                R.string.shortcut_already_exists_error_message
            else -> 0
        }
        field.error = if (error != 0) getText(error) else null
        return error == 0
    }

    /**
     * The phrase must not be empty and must not contain the shortcut as a word (with expansion
     * within words on: in any word), or typing it would expand it again.
     */
    fun isPhraseValid(): Boolean {
        val field = phraseEditText()
        val text = field.text.toString().trim()
        val shortcut = nameEditText().text.toString().trim()
        val error = when {
            TextUtils.isEmpty(text) -> R.string.no_phrase_error_message
            shortcut.isNotEmpty() && text.split(Regex("\\s+")).any {
                if (firstSwitchChecked) it.contains(shortcut) else it == shortcut
            } -> R.string.phrase_contains_shortcut_error_message
            else -> 0
        }
        field.error = if (error != 0) getText(error) else null
        return error == 0
    }

    /**
     * The phrase as the fields and settings now describe it. For an update (existing phrase) it
     * keeps the phrase's id, usage and sync data, and keeps its timestamp when nothing changed,
     * so an unchanged phrase compares equal to the stored row.
     */
    fun createClipboardSource(forUpdate: Boolean): ClipboardSource {
        val existing = if (forUpdate) existingPhrase else null
        val built = ClipboardSource(
            id = existing?.id ?: 0L,
            shortcut = nameEditText().text.toString().trim(),
            phrase = phraseEditText().text.toString(),
            description = description ?: "",
            timestamp = existing?.timestamp ?: System.currentTimeMillis(),
            usageCount = existing?.usageCount ?: 0,
            isList = false,
            isAction = false,
            isImage = false,
            expandsWithinWords = firstSwitchChecked,
            disableSmartCase = fourthSwitchChecked,
            dontAppendSpace = fifthSwitchChecked,
            dontExpandByPunc = sixthSwitchChecked,
            disableBackspaceToUndo = backspaceToUndoDisabled,
            triggerKeyboardAction = keyboardTriggerActionEnabled,
            gdfId = existing?.gdfId,
            gdfMd5 = existing?.gdfMd5,
            gdfModifiedTime = existing?.gdfModifiedTime ?: 0L
        )
        if (existing != null && built != existing) {
            built.timestamp = System.currentTimeMillis()
        }
        return built
    }

    companion object {
        @JvmField
        var editorFlag = 0

        /** Any character outside letters, digits and -_,.@#$;: makes a shortcut invalid. */
        private val ILLEGAL_SHORTCUT_CHARS: Pattern = Pattern.compile("[^-_,.@#$;:A-z0-9\\p{L}\\p{M}\\p{N}]")

        @JvmStatic
        fun buildPhrase(activity: PhraseEditorActivity, forUpdate: Boolean): ClipboardSource =
            activity.createClipboardSource(forUpdate)
    }
}
