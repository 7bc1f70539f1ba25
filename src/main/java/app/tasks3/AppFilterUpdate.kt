/*
 * Adds the trimmed text of an EditText through AddPhraseIfMissing, run in the fragment's scope
 * context. When that returns true, an AppInfo with a generic drawable and the trimmed text is
 * appended to the fragment's app adapter.
 */
package app.tasks3

import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import com.teldavo.lantelix.R
import com.teldavo.lantelix.ui.activities.AppManagementFragment
import kotlinx.coroutines.withContext

suspend fun EditText.appFilterUpdate(
    appManagementFragment: AppManagementFragment
) {
    val trimmedInput = text.toString().trim()
    // Empty or whitespace-only input stops here, so nothing is stored or listed.
    if (trimmedInput.isEmpty()) {
        return
    }
    val insertSuccess = withContext(appManagementFragment.scope.coroutineContext) {
        AddPhraseIfMissing(trimmedInput, null).invoke<Boolean>()
    }
    // A false result leaves the adapter unchanged.
    if (insertSuccess) {
        appManagementFragment.appAdapter.addItem(
            AppInfo(
                ResourcesCompat.getDrawable(
                    appManagementFragment.resources, R.drawable.ic_round_android_24,
                    appManagementFragment.requireActivity().theme
                )!!, trimmedInput, trimmedInput
            )
        )
    }
}
