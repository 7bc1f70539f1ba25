package com.teldavo.lantelix.ui.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.accessibility.LantelixAction
import app.home.EditorListAdapter
import app.persistence.ClipboardSource
import app.persistence.PhraseEntity
import app.tasks3.ActionItem
import app.tasks3.ActionSelectedListener
import app.tasks3.ActionsEditorClickListener
import app.tasks3.loadShortcutEditor
import app.util.DialogBuilder
import app.util.EditorHost
import com.teldavo.lantelix.R
import com.teldavo.lantelix.databinding.ActivityActionsEditorBinding
import com.teldavo.lantelix.ui.dialogs.ActionSelectionDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The actions editor (premium): an action phrase is a shortcut plus a chain of field actions, saved
 * as the action ids joined with "," in the phrase text. The list shows the chosen actions, which
 * can be reordered by their drag handle and removed, and ends with the adder row, whose button opens
 * the action picker ([ActionSelectionDialog]). Started with PHRASE_ID_BUNDLE_KEY to edit a stored
 * action phrase, without it to create one.
 */
class ActionsEditorActivity : AppCompatActivity(), EditorHost, ActionSelectedListener {

    lateinit var binding: ActivityActionsEditorBinding

    /** The rows of the list: the chosen actions in order, then the adder row. */
    @JvmField
    val actions = ArrayList<ActionItem>()

    /** The same list as [actions], under the name the action picker and the saver use. */
    @JvmField
    val actionItems: ArrayList<ActionItem> = actions

    @JvmField
    var actionEditorAdapter: EditorListAdapter? = null

    @JvmField
    val actionSelectionDialog = ActionSelectionDialog()

    lateinit var dragHelper: ItemTouchHelper

    /** The stored action phrase being edited; null while a new one is created. */
    @JvmField
    var phrase: PhraseEntity? = null

    /** The same phrase as [phrase], under the names the delete tasks read. */
    @JvmField
    var currentPhrase: ClipboardSource? = null

    @JvmField
    var selectedAction: ClipboardSource? = null

    /** Sets the edited phrase under all its names (the loader sets it here). */
    var clipboardSource: ClipboardSource?
        get() = phrase
        set(value) {
            phrase = value as? PhraseEntity
            currentPhrase = value
            selectedAction = value
        }

    /** The phrase's description, as loaded or as typed in the phrase info sheet. */
    @JvmField
    var description: String? = ""

    /**
     * The bullet-list action's settings chosen in its dialog (rows "leading_bullet_point_char, x"
     * and "trailing_bullet_point_char, y"); null while not chosen.
     */
    @JvmField
    var bulletPointChars: String? = null

    /**
     * What the saver stores in the phrase's description column: the bullet-list settings when they
     * were chosen (the service reads them from there), else the description.
     */
    @JvmField
    var folder: String? = null

    /** Set when nothing changed since loading: closing then saves nothing. */
    @JvmField
    var skipSave = false

    @JvmField
    var hasChanges = false

    /** Main-thread scope of the screen; the dialog buttons launch their work on it. */
    @JvmField
    val coroutineScope: CoroutineScope = lifecycleScope

    /** Database work runs on these (one io scope under the names the helpers use). */
    @JvmField
    val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    @JvmField
    val ioContext: CoroutineScope = ioScope

    @JvmField
    val backgroundScope: CoroutineScope = ioScope

    @JvmField
    val scope: CoroutineScope = ioScope

    /** The editor's content right after loading, to tell whether anything changed. */
    private var loadedState: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActionsEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val adapter = EditorListAdapter(this)
        actionEditorAdapter = adapter
        binding.actionsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.actionsRecyclerView.adapter = adapter
        dragHelper = ItemTouchHelper(DragCallback())
        dragHelper.attachToRecyclerView(binding.actionsRecyclerView)
        // The action picker hands the chosen action back to this screen.
        actionSelectionDialog.adapter = this

        binding.shortcutEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.shortcutEditText.error = null
            }
        })

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                close()
            }
        })

        val phraseId = intent.getLongExtra(PHRASE_ID_BUNDLE_KEY, -1L)
        if (phraseId != -1L) {
            // The loader fills the shortcut, the description and the actions, then calls
            // updateViews, which appends the adder row.
            lifecycleScope.launch {
                loadShortcutEditor(this@ActionsEditorActivity, phraseId, savedInstanceState)
            }
        } else {
            updateViews()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("SHORTCUT_VAL_BUNDLE_KEY", binding.shortcutEditText.text.toString())
        outState.putString("DESCRIPTION_VAL_BUNDLE_KEY", description)
    }

    /** Shows the loaded (or empty) phrase: the adder row at the end of the list and the title. */
    fun updateViews() {
        if (actions.none { it.isAdderItem }) {
            // Mask 6: "add" enabled, no action.
            actions.add(ActionItem(true, null, 6))
        }
        actionEditorAdapter?.notifyDataSetChanged()
        supportActionBar?.setTitle(if (phrase == null) R.string.new_action_phrase else R.string.edit_action_phrase)
        invalidateOptionsMenu()
        if (loadedState == null) {
            loadedState = currentState()
        }
    }

    /**
     * Makes [action] the last one of the chain: the adder row offers "add" only when the action can
     * be chained and need not come last.
     */
    fun selectAction(action: LantelixAction) {
        val adder = actions.lastOrNull()?.takeIf { it.isAdderItem } ?: return
        adder.addActionEnabled = action.allowsChaining && !action.isFinalAction
        actionEditorAdapter?.notifyItemChanged(actions.lastIndex)
    }

    /** An action picked in the action picker (already inserted before the adder row). */
    override fun onActionAdded(action: LantelixAction) {
        hasChanges = true
        selectAction(action)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.actions_editor_menu, menu)
        menu.findItem(R.id.deleteActionPhrase)?.isVisible = phrase != null
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                close()
                return true
            }
            R.id.saveActionPhrase -> {
                save()
                return true
            }
            R.id.deleteActionPhrase -> {
                confirmDelete()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /** Leaves the editor, asking first whether to save when something changed. */
    private fun close() {
        if (currentState() == loadedState) {
            finish()
            return
        }
        DialogBuilder(this, R.style.LantelixTheme_Dialog)
            .setTitle(R.string.save_changes_title)
            .setMessage(R.string.save_changes_message)
            .setPositiveButton(R.string.save) { _, _ -> save() }
            .setNegativeButton(R.string.discard) { _, _ -> finish() }
            .setNeutralButton(android.R.string.cancel, null)
            .show()
    }

    /** Saves the action phrase and closes the editor (ActionsEditorCloseCoroutine2). */
    private fun save() {
        if (!validateInput()) {
            return
        }
        skipSave = currentState() == loadedState && phrase != null
        folder = bulletPointChars ?: description
        ActionsEditorClickListener(this, 2).onClick(null, 0)
    }

    private fun validateInput(): Boolean {
        val shortcut = binding.shortcutEditText.text.toString()
        if (shortcut.isBlank() || shortcut.any { it.isWhitespace() }) {
            binding.shortcutEditText.error = getString(R.string.invalid_shortcut)
            return false
        }
        if (actions.none { !it.isAdderItem && it.lantelixAction != null }) {
            Toast.makeText(this, R.string.no_actions_selected, Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    /**
     * Deletes the stored action phrase after a confirmation. A phrase kept on Google Drive (it has a
     * Drive file id) is also moved to the Drive trash (ActionsEditorFinishContinuation); one never
     * synced is only deleted here (ActionsEditorCloseCoroutine).
     */
    private fun confirmDelete() {
        val stored = phrase ?: return
        val kind = if (stored.gdfId == null) 0 else 1
        DialogBuilder(this, R.style.LantelixTheme_Dialog)
            .setTitle(R.string.delete_action_phrase_title)
            .setMessage(R.string.delete_action_phrase_message)
            .setPositiveButton(R.string.delete, ActionsEditorClickListener(this, kind))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun currentState(): String =
        binding.shortcutEditText.text.toString() + "\n" +
            actions.filter { !it.isAdderItem }.joinToString(",") { it.lantelixAction?.actionId ?: "" } + "\n" +
            (bulletPointChars ?: description ?: "")

    /** Moves actions by their drag handle; the adder row stays last. */
    private inner class DragCallback : ItemTouchHelper.Callback() {
        override fun isLongPressDragEnabled(): Boolean = false

        override fun isItemViewSwipeEnabled(): Boolean = false

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val position = viewHolder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION || actions[position].isAdderItem) {
                return 0
            }
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION || actions[to].isAdderItem) {
                return false
            }
            actions.add(to, actions.removeAt(from))
            actionEditorAdapter?.notifyItemMoved(from, to)
            hasChanges = true
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // The action now last decides whether more can be added.
            actions.lastOrNull { !it.isAdderItem }?.lantelixAction?.let { selectAction(it) }
        }
    }

    companion object {
        const val PHRASE_ID_BUNDLE_KEY = "PHRASE_ID_BUNDLE_KEY"

        /** Read when the class is first used (class-init marker of the helpers). */
        @JvmField
        val initialFlag = 0
    }
}
