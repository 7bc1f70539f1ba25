package com.teldavo.lantelix.ui.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.tasks3.loadAppList
import com.teldavo.lantelix.databinding.ActivitySelectAppBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Picker of the apps to exclude from expansion: lists the launcher apps that are not excluded yet.
 * A tap returns the app's package name (result code [RESULT_APP_SELECTED], extra APP_INFO_EXTRA)
 * to [AppManagementFragment].
 */
class SelectAppActivity : AppCompatActivity() {

    lateinit var binding: ActivitySelectAppBinding

    /** The launcher apps are read on this scope. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        lifecycleScope.launch { loadAppList(this@SelectAppActivity) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /** Result code of a picked app (its package name is in the APP_INFO_EXTRA extra). */
        const val RESULT_APP_SELECTED = 32000
        const val APP_INFO_EXTRA = "APP_INFO_EXTRA"

        /** Read when the class is first used (class-init marker of the app loader). */
        @JvmField
        val stable = 0
    }
}
