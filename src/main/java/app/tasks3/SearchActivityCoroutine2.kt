/*
 * Passes the activity to V, along with a lambda that runs launchSearchCoroutine.
 */
package app.tasks3

import com.teldavo.lantelix.ui.activities.SearchActivity
import nb.V

suspend fun searchActivityCoroutine2(activity: SearchActivity) {
    V(activity) { launchSearchCoroutine(activity) }
}
