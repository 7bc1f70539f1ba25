package com.teldavo.lantelix.ui.activities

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
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.crashlytics.PhraseEditorBinding
import app.data.AppDatabaseProvider
import app.home.EditableListItem
import app.home.EditorListAdapter
import app.home.PersistUsedPhrasesJob
import app.persistence.ClipboardSource
import app.persistence.Phrase
import app.persistence.PhraseListItem
import app.premium2.getTaskerVariablesMap
import app.snackbar.CustomSnackbar
import app.tasker.ActivityClickListener
import app.tasker.ListItemMutationCallback
import app.tasks3.ListActionClickListener
import app.tasks3.PhraseListSaveContinuation
import app.tasks3.VariableInsertListener
import app.tasks3.initPhraseListEditor
import app.tasks3.invoke
import app.tasks3.loadShortcutEditor
import app.tasks3.phraseListLoadCoroutine
import app.util.EditorHost
import com.teldavo.lantelix.R
import com.teldavo.lantelix.taskerplugin.TaskerBuiltInVarChooserDialog
import com.teldavo.lantelix.taskerplugin.TaskerUserVarChooserDialog
import com.teldavo.lantelix.ui.customviews.VariableMenuView
import com.teldavo.lantelix.ui.dialogs.PhraseInfoBottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.regex.Pattern

/**
 * Editor of a phrase list (a phrase whose expansion offers a list of items to pick from): the
 * shortcut, the items (typed into the trailing adder row, edited in place, reordered by drag,
 * removed by swipe with undo) and the notes. Items are stored as they change; the done action
 * stores the shortcut and notes. A new list (no PHRASE_ID_BUNDLE_KEY) is created as the screen
 * opens, with the text of PROCESS_TEXT as its first items; leaving it unsaved offers to discard
 * it. The delete action deletes the list.
 */
class PhraseListEditorActivity : AppCompatActivity(), EditorHost {

    lateinit var binding: PhraseEditorBinding

    /** Database work (io); the close actions run on it too. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField
    val ioScope: CoroutineScope = scope
    @JvmField
    val ioContext: CoroutineScope = scope
    @JvmField
    val backgroundScope: CoroutineScope = scope

    /** Work started from the rows (main thread, ends with the activity). */
    @JvmField
    val mainScope: CoroutineScope = lifecycleScope

    /** The list phrase (its row in `phrases`); the names are one phrase. */
    @JvmField
    var clipboardSource: ClipboardSource? = null
    @JvmField
    var shortcut: ClipboardSource? = null
    @JvmField
    var phrase: Phrase? = null

    /** The stored state the done action compares against (PhraseListSaveContinuation). */
    @JvmField
    var selectedPhrase: ClipboardSource? = null
    @JvmField
    var labelInput: String? = null

    /** The rows of the list, ending with the adder row; the names are one list. */
    @JvmField
    val items: MutableList<EditableListItem> = ArrayList()
    @JvmField
    val editableItems: MutableList<EditableListItem> = items
    @JvmField
    val listItems: MutableList<EditableListItem> = items
    @JvmField
    val phraseListItems: MutableList<EditableListItem> = items

    /** The items as stored when the list was opened. */
    @JvmField
    var originalItems: List<PhraseListItem> = emptyList()
    @JvmField
    var originalListItems: List<PhraseListItem> = emptyList()

    /** Names of the Tasker user variables (with their %), for the variable chips. */
    @JvmField
    val phrases: MutableList<String> = ArrayList()
    @JvmField
    var _taskerVarDescArrayMap: ArrayMap<String, String>? = null
    @JvmField
    var taskerVarDescSuffix: List<String> = phrases

    /** The item field that has the focus; the variable menu inserts there. */
    @JvmField
    var currentItemEditText: EditText? = null

    /** Set by the rows' focus listener. */
    fun setCurrentItemEditText(editText: EditText?) {
        currentItemEditText = editText
    }

    /** Drags the rows (a row's drag handle starts it) and swipes them away. */
    val touchHelper: ItemTouchHelper = ItemTouchHelper(ItemMoveCallback())

    /** The notes of the list (description column); the two names are one value. */
    @JvmField
    var description: String? = ""
    @JvmField
    var listDescription: String? = ""

    @JvmField
    var isLoading = true
    @JvmField
    var shortcutLoaded = false

    /** True when nothing is left to discard (an existing list, or a new one that was saved). */
    @JvmField
    var isSaved = false

    @JvmField
    var phraseListEditorAdapter: EditorListAdapter? = null

    @JvmField
    var primaryVariableDialog = TaskerBuiltInVarChooserDialog()
    @JvmField
    var secondaryVariableDialog = TaskerUserVarChooserDialog()

    private var storedShortcuts: List<String> = emptyList()
    private var existingList = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phrase_list_editor)
        val toolbar = ActivityCompat.requireViewById<Toolbar>(this, R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { closeEditor() }

        val recyclerView = ActivityCompat.requireViewById<RecyclerView>(this, R.id.recyclerView)
        binding = PhraseEditorBinding().apply {
            rootLayout = findViewById(R.id.rootLayout)
            shortcutEditText = findViewById<EditText>(R.id.shortcutEditText)
            this.recyclerView = recyclerView
        }
        _taskerVarDescArrayMap = getTaskerVariablesMap()

        val insertListener = VariableInsertListener(this, 2)
        ActivityCompat.requireViewById<VariableMenuView>(this, R.id.variableMenuView).listener = insertListener
        primaryVariableDialog.listener = insertListener
        secondaryVariableDialog.listener = insertListener

        val adapter = EditorListAdapter(this)
        phraseListEditorAdapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        touchHelper.attachToRecyclerView(recyclerView)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = closeEditor()
        })

        val listId = intent.getLongExtra("PHRASE_ID_BUNDLE_KEY", -1L)
        existingList = listId > 0
        isSaved = existingList
        lifecycleScope.launch {
            phraseListLoadCoroutine(this@PhraseListEditorActivity)
            storedShortcuts = withContext(Dispatchers.IO) { AppDatabaseProvider.phraseDao().getAllShortcuts() }
            if (existingList) {
                loadShortcutEditor(this@PhraseListEditorActivity, listId, savedInstanceState)
            } else {
                initPhraseListEditor(savedInstanceState, this@PhraseListEditorActivity)
            }
        }
    }

    /** After a new list is created: the list phrase is known, the rows can show. */
    fun updateViews() {
        onListLoaded()
    }

    /** After an existing list is loaded: the rows and the shortcut are known. */
    fun refreshViews() {
        onListLoaded()
    }

    private fun onListLoaded() {
        val source = clipboardSource
        shortcut = source
        phrase = source as? Phrase
        selectedPhrase = source
        if (description.isNullOrEmpty()) description = source?.description ?: ""
        listDescription = description
        labelInput = description
        originalListItems = originalItems
        isLoading = false
        ensureAdderRow()
        invalidateOptionsMenu()
    }

    /** Keeps exactly one adder row, at the end of the list. */
    fun ensureAdderRow() {
        items.removeAll { it.isAdderItem }
        items.add(EditableListItem(true, null))
        phraseListEditorAdapter?.notifyDataSetChanged()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.phrase_list_editor_menu, menu)
        menu.findItem(R.id.deletePhraseList)?.isVisible = existingList
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.savePhraseList -> if (!isLoading) saveList()
            R.id.phraseListInfo -> showInfoSheet()
            R.id.deletePhraseList -> AlertDialog.Builder(this, R.style.LantelixTheme_Dialog)
                .setTitle(R.string.delete_phrase)
                .setMessage(R.string.delete_phrase_prompt_message)
                .setPositiveButton(R.string.delete, ListActionClickListener(this, 2))
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("SHORTCUT_VAL_BUNDLE_KEY", shortcutEditText().text.toString())
        outState.putString("DESCRIPTION_VAL_BUNDLE_KEY", listDescription)
    }

    private fun shortcutEditText() = binding.shortcutEditText as EditText


    fun getPhraseId(): Long = clipboardSource?.id ?: -1L
    fun getCurrentPhrase(): Long = getPhraseId()
    fun getListId(): Long = getPhraseId()
    fun getPhraseListId(): Long = getPhraseId()

    /** The shortcut rules of the phrase editor: one word of 2 or more allowed characters, unused. */
    private fun isShortcutValid(): Boolean {
        val field = shortcutEditText()
        val value = field.text.toString().trim()
        val error = when {
            TextUtils.isEmpty(value) -> R.string.no_shortcut_error_message
            value.length < 2 -> R.string.short_shortcut_error_message
            value.split(Regex("\\s+")).size > 1 -> R.string.shortcut_contains_more_than_one_word
            ILLEGAL_SHORTCUT_CHARS.matcher(value).find() -> R.string.shortcut_contains_illegal_chars
            value != clipboardSource?.shortcut && storedShortcuts.contains(value) ->
                R.string.shortcut_already_exists_error_message
            else -> 0
        }
        field.error = if (error != 0) getText(error) else null
        return error == 0
    }

    /**
     * Stores the shortcut, and the notes and the list's modified time (PhraseListSaveContinuation),
     * then closes. A list needs a valid shortcut and at least one item.
     */
    private fun saveList() {
        val source = clipboardSource ?: return
        if (!isShortcutValid()) return
        if (items.none { !it.isAdderItem }) {
            CustomSnackbar.make(binding.rootLayout as android.view.View, getString(R.string.empty_list_error_message), 0)
                .showWithTimeout()
            return
        }
        val newShortcut = shortcutEditText().text.toString().trim()
        labelInput = listDescription
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                PhraseListSaveContinuation(this@PhraseListEditorActivity, source.phrase, null).invoke<Any?>()
                if (newShortcut != source.shortcut) {
                    val stored = AppDatabaseProvider.phraseDao().getPhraseById(source.id)
                    if (stored != null) {
                        stored.shortcut = newShortcut
                        stored.timestamp = System.currentTimeMillis()
                        AppDatabaseProvider.phraseDao().updatePhrase(stored)
                    }
                }
            }
            isSaved = true
            finish()
        }
    }

    /**
     * Back and the up button. A saved or existing list closes at once (its items are stored as
     * they change). A new list that was never saved is deleted when it is still empty, and
     * otherwise the user picks: save, discard (delete it) or keep editing.
     */
    private fun closeEditor() {
        if (isLoading) {
            finish()
            return
        }
        if (isSaved) {
            val changed = shortcutEditText().text.toString().trim() != (clipboardSource?.shortcut ?: "") ||
                listDescription != (clipboardSource?.description ?: "")
            when {
                !changed -> finish()
                isShortcutValid() -> saveList()
                // An invalid shortcut can only be fixed or dropped; discarding keeps the list.
                else -> AlertDialog.Builder(this, R.style.LantelixTheme_Dialog)
                    .setTitle(R.string.discard_changes)
                    .setMessage(R.string.discard_prompt_message)
                    .setPositiveButton(getString(R.string.keep_editing), null)
                    .setNeutralButton(getString(R.string.discard), ListActionClickListener(this, 1))
                    .show()
            }
            return
        }
        if (items.none { !it.isAdderItem } && shortcutEditText().text.isNullOrBlank()) {
            // Nothing typed: the list created on opening goes away (RefreshPhraseListTask).
            ListActionClickListener(this, 0).onClick(null, 0)
            return
        }
        AlertDialog.Builder(this, R.style.LantelixTheme_Dialog)
            .setTitle(R.string.discard_changes)
            .setMessage(R.string.discard_prompt_message)
            .setPositiveButton(R.string.save) { _, _ -> saveList() }
            .setNeutralButton(getString(R.string.discard), ListActionClickListener(this, 1))
            .setNegativeButton(getString(R.string.keep_editing), null)
            .show()
    }

    /** The notes sheet; its text goes to [listDescription]. */
    private fun showInfoSheet() {
        val dialog = PhraseInfoBottomSheetDialog()
        dialog.phraseInfo = VariableInsertListener(this, 2)
        dialog.arguments = Bundle().apply {
            putString("SAVED_NOTES_VAL_BUNDLE_KEY", listDescription)
            putInt("USAGE_COUNT_VAL_BUNDLE_KEY", clipboardSource?.usageCount ?: 0)
            putLong("MODIFIED_TIME_VAL_BUNDLE_KEY", clipboardSource?.timestamp ?: 0L)
            putBoolean("IS_PHRASE_LIST_VAL_BUNDLE_KEY", true)
        }
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Removes the row at [position] behind an undo snackbar: the row leaves the list when the
     * snackbar shows, comes back on undo and is deleted from the list phrase once the snackbar is
     * gone (ListItemMutationCallback type 1).
     */
    fun removeListItem(position: Int) {
        val item = items.getOrNull(position) ?: return
        if (item.isAdderItem) return
        val snackbar = CustomSnackbar.make(binding.rootLayout as android.view.View, getString(R.string.item_deleted), 0)
        snackbar.addCallback(ListItemMutationCallback(this, position, item))
        snackbar.setActionResId(R.string.undo, ActivityClickListener(3))
        snackbar.showWithTimeout()
    }

    /** Drag to reorder (the adder row stays last), swipe to remove. */
    private inner class ItemMoveCallback : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START or ItemTouchHelper.END
    ) {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val position = viewHolder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION || items.getOrNull(position)?.isAdderItem != false) return 0
            return super.getMovementFlags(recyclerView, viewHolder)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            val first = items.getOrNull(from) ?: return false
            val second = items.getOrNull(to) ?: return false
            if (first.isAdderItem || second.isAdderItem) return false
            Collections.swap(items, from, to)
            val firstItem = first.item
            val secondItem = second.item
            if (firstItem != null && secondItem != null) {
                val position = firstItem.position
                firstItem.position = secondItem.position
                secondItem.position = position
            }
            phraseListEditorAdapter?.notifyItemMoved(from, to)
            val adapter = phraseListEditorAdapter ?: return true
            @Suppress("UNCHECKED_CAST")
            ioScope.launch(block = PersistUsedPhrasesJob(first, second, adapter, null) as suspend CoroutineScope.() -> Unit)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            removeListItem(viewHolder.bindingAdapterPosition)
        }
    }

    companion object {
        @JvmField
        var REQUEST_CODE = 0
        @JvmField
        var companionState = 0

        private val ILLEGAL_SHORTCUT_CHARS: Pattern = Pattern.compile("[^-_,.@#$;:A-z0-9\\p{L}\\p{M}\\p{N}]")
    }
}
