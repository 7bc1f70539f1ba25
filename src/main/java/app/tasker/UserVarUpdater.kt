package app.tasker

import app.persistence.TaskerUserVarEntity
import com.teldavo.lantelix.taskerplugin.TaskerUserVarsManagementActivity
import kotlinx.coroutines.withContext

internal suspend fun updateUserVar(
    activity: TaskerUserVarsManagementActivity,
    userVar: TaskerUserVarEntity
) {
    // Runs on the io dispatcher and returns when that call finishes.
    withContext(activity.dispatchers.io, DeleteUserVar(userVar))
}
