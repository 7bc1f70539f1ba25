package app.tasker

import com.teldavo.lantelix.taskerplugin.TaskerUserVarsManagementActivity
import kotlinx.coroutines.withContext

internal suspend fun loadUserVars(activity: TaskerUserVarsManagementActivity) {
    // The adapter gets the list only after the io query returns.
    activity.userVarsAdapter.l(
        withContext(activity.dispatchers.io, LoadAllUserVars())
    )
}
