/*
 * Deletes one Tasker user variable through DeleteUserVar on the IO dispatcher and suspends the
 * caller until that finishes. UserVarUpdater packages the call as a suspend lambda over a
 * CoroutineScope for launching.
 */
package app.tasker

import app.persistence.TaskerUserVarEntity
import com.teldavo.lantelix.taskerplugin.TaskerUserVarsManagementActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal suspend fun updateUserVar(
    activity: TaskerUserVarsManagementActivity,
    userVar: TaskerUserVarEntity
) {
    // withContext returns only after the deletion body completes, so any failure in it reaches
    // whoever launched this.
    withContext(activity.dispatchers.io, DeleteUserVar(userVar, null) as suspend CoroutineScope.() -> Unit)
}

/**
 * updateUserVar as the coroutine body that ListItemMutationCallback launches once the undo
 * snackbar is gone.
 */
class UserVarUpdater(
    private val activity: TaskerUserVarsManagementActivity,
    private val userVar: TaskerUserVarEntity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateUserVar(activity, userVar)
}
