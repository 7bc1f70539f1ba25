/*
 * Decides whether the image shortcut editor closes at once or first shows an upgrade prompt. Pro
 * users and counts below 2 finish the editor; any other case shows a dialog whose buttons both go
 * to ImageShortcutDialogListener, with codes 2 and 3.
 */
package app.tasks3

import app.premium2.isPro
import app.util.DialogBuilder
import com.teldavo.lantelix.R
import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity
import kotlinx.coroutines.withContext

suspend fun checkImageShortcutUpgrade(activity: ImageShortcutEditorActivity) {
    if (isPro()) {
        activity.finishEditor()
        return
    }

    // Pro users return above, so only non-pro users run this query.
    val phraseCount = withContext(activity.ioScope.coroutineContext) {
        loadPhraseCount()
    }

    // A count of 1 finishes the editor; a count of 2 or more shows the prompt.
    if (phraseCount < 2) {
        activity.finishEditor()
        return
    }

    val promoTitle = R.string.upgrade_title
    val promoDesc = R.string.upgrade_notice_message

    val listenerNo = ImageShortcutDialogListener(activity, 2)
    val listenerYes = ImageShortcutDialogListener(activity, 3)

    val dialogBuilder = DialogBuilder(activity, R.style.LantelixTheme_Dialog)
    dialogBuilder.setTitle(promoTitle)
    dialogBuilder.setMessage(promoDesc)
    dialogBuilder.setNegativeButton(R.string.later, listenerNo)
    dialogBuilder.setPositiveButton(activity.getString(R.string.upgrade), listenerYes)
    dialogBuilder.create().show()
}
