/*
 * Shows the progress indicator and loads the launcher apps in the activity's scope context. It
 * then attaches the adapter, divider and layout manager to the list and swaps the indicator for
 * the list.
 */
package app.tasks3

import androidx.recyclerview.widget.LinearLayoutManager
import app.premium2.DividerDecoration
import app.premium2.hide
import app.premium2.show
import app.tasker.ItemAdapter
import com.teldavo.lantelix.ui.activities.SelectAppActivity
import kotlinx.coroutines.withContext

suspend fun loadAppList(activity: SelectAppActivity) {
    activity.binding.allAppsLoadProgress.show()
    val apps = withContext(activity.scope.coroutineContext) {
        loadLauncherApps(activity)
    }
    activity.binding.allAppList.adapter = ItemAdapter(activity, apps)
    activity.binding.allAppList.addItemDecoration(DividerDecoration(activity))
    activity.binding.allAppList.layoutManager = LinearLayoutManager(activity)
    // The list becomes visible only after its adapter and layout manager are attached.
    activity.binding.allAppsLoadProgress.hide()
    activity.binding.allAppList.show()
}
