/*
 * Adds one app to the excluded-app list unless it is already recorded. First FindPhraseByKey looks
 * up the package name. Only when that lookup yields null does RemoveAppCoroutine run. A non-null
 * result from that second step is appended to the fragment's adapter.
 */
package app.tasks3

import com.teldavo.lantelix.ui.activities.AppManagementFragment
import kotlinx.coroutines.withContext

internal suspend fun AppListLoadCoroutine(appManagementFragment: AppManagementFragment, packageName: String) {

    val existingPhrase =
        withContext(appManagementFragment.scope.coroutineContext) {
            FindPhraseByKey(packageName, null).invoke<Any?>()
        }

    // A non-null lookup result stops the flow, so an app that is already present is not added
    // twice.
    if (existingPhrase != null) return

    val fetchedPackage =
        withContext(appManagementFragment.scope.coroutineContext) {
            app.tasks3.RemoveAppCoroutine(appManagementFragment, packageName, null).invoke<AppInfo?>()
        }

    // A null result leaves the adapter untouched.
    if (fetchedPackage == null) return

    appManagementFragment.appAdapter.addItem(fetchedPackage)
}
