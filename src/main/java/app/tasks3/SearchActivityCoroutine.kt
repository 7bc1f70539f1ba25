/*
 * Passes searchActivity, together with a block that runs LaunchSearchTask, to V.
 */
package app.tasks3

import com.teldavo.lantelix.ui.activities.SearchActivity
import nb.V

internal suspend fun searchActivityCoroutine(searchActivity: SearchActivity) {
    V(searchActivity) {
        app.tasks3.LaunchSearchTask(searchActivity, null).invoke<Any?>()
    }
}
