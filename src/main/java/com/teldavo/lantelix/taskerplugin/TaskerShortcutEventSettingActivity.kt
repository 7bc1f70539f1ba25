package com.teldavo.lantelix.taskerplugin

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ShortcutListBinding
import app.home.EditorTextWatcher
import app.prefs.InternalPreferences
import app.premium2.hide
import app.tasker.CoroutineDispatchers
import app.tasker.ItemAdapter
import app.tasker.ShortcutSettingClickListener
import app.tasker.loadShortcutList
import app.tasker.selectLastShortcut
import com.teldavo.lantelix.R
import com.teldavo.lantelix.persistence.db.entities.ShortcutName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tasker's edit screen of the "shortcut typed" condition: the phrase shortcuts, searchable by
 * name. Tapping one stores it as the condition's shortcut (DispatchingClickListener kind 1) and
 * returns it to Tasker in the condition's bundle, which TaskerConditionReceiver matches against
 * the typed shortcut. An existing condition opens with its shortcut highlighted.
 */
class TaskerShortcutEventSettingActivity : AppCompatActivity() {

    lateinit var binding: ShortcutListBinding

    /** Loads the list for the search field (main thread; the queries run on dispatchers.io). */
    @JvmField
    val scope: CoroutineScope = lifecycleScope

    @JvmField
    val dispatchers = CoroutineDispatchers()

    /** The shortcut the condition fires for. */
    @JvmField
    var selectedShortcut: ShortcutName? = null

    /** The shortcuts listed for the current search. */
    @JvmField
    var shortcuts: List<ShortcutName> = emptyList()

    lateinit var shortcutAdapter: ItemAdapter

    @JvmField
    var appStatePreferences: InternalPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ShortcutListBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(ShortcutSettingClickListener(this, 1))
        appStatePreferences = InternalPreferences.getInstance(this)

        shortcutAdapter = ItemAdapter(this)
        binding.shortcutList.layoutManager = LinearLayoutManager(this)
        binding.shortcutList.adapter = shortcutAdapter

        binding.clearSearch.setOnClickListener(ShortcutSettingClickListener(this, 0))
        binding.clearSearch.hide()
        binding.nameInput.addTextChangedListener(EditorTextWatcher(1, this))

        val lastShortcutId = intent.getBundleExtra(EXTRA_BUNDLE)?.getLong(SELECTED_SHORTCUT_ID_BUNDLE_KEY, -1L) ?: -1L
        lifecycleScope.launch {
            loadShortcutList(this@TaskerShortcutEventSettingActivity, null)
            if (lastShortcutId >= 0) {
                selectLastShortcut(lastShortcutId, this@TaskerShortcutEventSettingActivity)
                shortcutAdapter.notifyDataSetChanged()
            }
        }
    }

    /** Returns the chosen shortcut to Tasker (when one is chosen) as the condition's settings. */
    override fun finish() {
        val shortcut = selectedShortcut
        if (shortcut != null) {
            val bundle = Bundle()
            bundle.putLong(SELECTED_SHORTCUT_ID_BUNDLE_KEY, shortcut.id)
            val result = Intent()
                .putExtra(EXTRA_BUNDLE, bundle)
                .putExtra(EXTRA_STRING_BLURB, shortcut.toString())
                .putExtra(
                    EXTRA_RELEVANT_VARIABLES,
                    arrayOf(
                        "%typed_shortcut\n" + getString(R.string.tasker_typed_shortcut_variable_label),
                        "%shortcut_phrase\n" + getString(R.string.tasker_shortcut_phrase_variable_label)
                    )
                )
            setResult(RESULT_OK, result)
        }
        super.finish()
    }

    companion object {
        @JvmField
        var REQUEST_CODE = 0

        const val EXTRA_BUNDLE = "com.twofortyfouram.locale.intent.extra.BUNDLE"
        const val EXTRA_STRING_BLURB = "com.twofortyfouram.locale.intent.extra.BLURB"
        const val EXTRA_RELEVANT_VARIABLES = "net.dinglisch.android.tasker.RELEVANT_VARIABLES"
        const val SELECTED_SHORTCUT_ID_BUNDLE_KEY = "SELECTED_SHORTCUT_ID_BUNDLE_KEY"
    }
}
