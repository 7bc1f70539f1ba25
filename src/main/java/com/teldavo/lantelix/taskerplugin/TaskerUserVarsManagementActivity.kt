package com.teldavo.lantelix.taskerplugin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TaskerUserVarsManagementBinding
import app.premium2.hide
import app.premium2.show
import app.tasker.CoroutineDispatchers
import app.tasker.ItemAdapter
import app.tasker.loadUserVars
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The stored Tasker user variables, each with a delete button; a delete can be undone from its
 * snackbar (DispatchingClickListener kind 3, ListItemMutationCallback type 0).
 */
class TaskerUserVarsManagementActivity : AppCompatActivity() {

    lateinit var binding: TaskerUserVarsManagementBinding
    lateinit var userVarsAdapter: ItemAdapter

    /** Runs the deletes once their snackbar is gone (main thread; queries on dispatchers.io). */
    @JvmField
    val scope: CoroutineScope = lifecycleScope

    @JvmField
    val dispatchers = CoroutineDispatchers()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TaskerUserVarsManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }

        userVarsAdapter = ItemAdapter(this)
        binding.userVarsList.layoutManager = LinearLayoutManager(this)
        binding.userVarsList.adapter = userVarsAdapter
        userVarsAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = updateEmptyView()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateEmptyView()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateEmptyView()
        })
        lifecycleScope.launch { loadUserVars(this@TaskerUserVarsManagementActivity) }
    }

    private fun updateEmptyView() {
        if (userVarsAdapter.itemCount == 0) binding.emptyView.show() else binding.emptyView.hide()
    }

    companion object {
        @JvmField
        var REQUEST_CODE = 0
    }
}
