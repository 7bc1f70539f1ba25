package com.teldavo.lantelix.taskerplugin

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.AppDatabaseProvider
import app.premium2.hide
import app.premium2.show
import app.tasker.ItemAdapter
import app.tasker.SaveUserVarsAction
import basetypes.UserVarEntry
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.teldavo.lantelix.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Tasker's edit screen of the "update user variables" action: the variables of the task (the
 * relevant variables Tasker passes) as check boxes. Saving stores the checked ones that are not
 * stored yet as user variables (SaveUserVarsAction), so the phrase editors offer them, and returns
 * them to Tasker as the action's settings; when Tasker fires the action,
 * TaskerUpdateUserVarActionReceiver stores their values.
 */
class TaskerUpdateUserVarActionSettingActivity : AppCompatActivity() {

    lateinit var userVarsAdapter: ItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tasker_update_user_var)
        val toolbar = ActivityCompat.requireViewById<Toolbar>(this, R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        userVarsAdapter = ItemAdapter(this)
        val list = ActivityCompat.requireViewById<RecyclerView>(this, R.id.userVarsList)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = userVarsAdapter
        val emptyView = ActivityCompat.requireViewById<TextView>(this, R.id.emptyView)
        ActivityCompat.requireViewById<FloatingActionButton>(this, R.id.saveUserVars).setOnClickListener { save() }

        // Tasker's relevant variables come as "%name\nlabel\ndescription"; only local (lower-case)
        // variables can be user variables.
        val offered = intent.getStringArrayExtra(TaskerShortcutEventSettingActivity.EXTRA_RELEVANT_VARIABLES)
            ?.map { it.substringBefore('\n').trim() }
            ?.filter { it.startsWith("%") && it.length > 1 && it == it.lowercase() }
            ?.distinct()
            ?: emptyList()
        val previous = intent.getBundleExtra(TaskerShortcutEventSettingActivity.EXTRA_BUNDLE)
            ?.getStringArray(USER_VARIABLES_BUNDLE_KEY)?.toList() ?: emptyList()
        lifecycleScope.launch {
            val stored = withContext(Dispatchers.IO) {
                AppDatabaseProvider.phraseDao().getTaskerUserVars().map { it.name }
            }
            val names = (offered + previous).distinct()
            userVarsAdapter.setVariables(ArrayList(names.map { UserVarEntry(it, stored.contains(it) || previous.contains(it)) }))
            if (names.isEmpty()) emptyView.show() else emptyView.hide()
        }
    }

    /** Stores the checked variables and returns them to Tasker. */
    private fun save() {
        val names = userVarsAdapter.getCheckedNames()
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, SaveUserVarsAction(this@TaskerUpdateUserVarActionSettingActivity, null) as suspend CoroutineScope.() -> Unit)
            val bundle = Bundle()
            bundle.putStringArray(USER_VARIABLES_BUNDLE_KEY, names.map { it.toString() }.toTypedArray())
            // Each name also under its own key, which Tasker replaces by the variable's value when
            // it fires the action (TaskerUpdateUserVarActionReceiver stores it).
            names.forEach { bundle.putString(it.toString(), it.toString()) }
            bundle.putString(VARIABLE_REPLACE_KEYS, names.joinToString(" "))
            val blurb = if (names.isEmpty()) getString(R.string.no_tasker_user_variables) else names.joinToString(", ")
            setResult(
                RESULT_OK,
                Intent()
                    .putExtra(TaskerShortcutEventSettingActivity.EXTRA_BUNDLE, bundle)
                    .putExtra(TaskerShortcutEventSettingActivity.EXTRA_STRING_BLURB, blurb)
            )
            finish()
        }
    }

    companion object {
        @JvmField
        var REQUEST_CODE = 0

        const val USER_VARIABLES_BUNDLE_KEY = "TASKER_USER_VARIABLES_BUNDLE_KEY"
        const val VARIABLE_REPLACE_KEYS = "net.dinglisch.android.tasker.extras.VARIABLE_REPLACE_KEYS"
    }
}
