/*
 * Loads all Tasker user variables on the IO dispatcher, then replaces the adapter's items with
 * them back on the caller's context.
 */
package app.tasker

import com.teldavo.lantelix.taskerplugin.TaskerUserVarsManagementActivity
import app.persistence.TaskerUserVarEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun loadUserVars(activity: TaskerUserVarsManagementActivity) {
    activity.userVarsAdapter.replaceItems(
        withContext(activity.dispatchers.io, LoadAllUserVars(null) as suspend CoroutineScope.() -> List<TaskerUserVarEntity>)
    )
}
