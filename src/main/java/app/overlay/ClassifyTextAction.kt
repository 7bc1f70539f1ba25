/*
 * Runs a text-classification coroutine for a phrase row and acts on the result. On Android P or
 * later it closes the row and the overlay, then sends the first suggested action's intent. On
 * Android O it hands the classification to the row's launch button instead. A null or entity-less
 * result shows a "can't open" toast. In every case the overlay then closes if the close-on-action
 * preference is set.
 */
package app.overlay

import android.view.View
import android.widget.Toast
import com.teldavo.lantelix.R
import compat.IconUtils
import kotlinx.coroutines.withContext
import app.home.ShortcutClickHandler
import logging.Logger2
import app.premium2.hasEntities
import app.premium2.isAtLeastO
import app.premium2.isAtLeastP
import kotlinx.coroutines.CoroutineScope
import app.overlay.PhraseViewHolder as AssistantPhraseViewHolder
import app.overlay.ParsePhraseCoroutine as TextClassificationTask

suspend fun OverlayState.classifyTextAction(holder: AssistantPhraseViewHolder, view: View) {
    // This runs on the overlay scope's context and suspends until the task finishes; a null from
    // asTextClassification sends control to the toast branch below.
    val result = withContext(scope.coroutineContext, TextClassificationTask(this, holder, null) as suspend CoroutineScope.() -> Any?)
    val classification = IconUtils.asTextClassification(result)

    Logger2.tag("TextInputAssistant")
        .log("Text classification ${if (classification != null) IconUtils.describe(classification) else null}")

    if (classification != null && classification.hasEntities()) {
        when {
            isAtLeastP() -> {
                // The row and the overlay are closed before the intent is sent.
                holder.swipeLayout.close(true)
                close()
                val remoteActions = classification.actions
                val remoteAction = remoteActions.firstOrNull()
                remoteAction?.let {
                    val pendingIntent = it.actionIntent
                    // Only the first suggested action is used; with no actions or no intent,
                    // nothing is sent.
                    pendingIntent?.send()
                }
            }
            isAtLeastO() -> {
                holder.launchButton.setOnClickListener(
                    ShortcutClickHandler(holder, this, classification, 11)
                )
            }
        }
    } else {
        Toast.makeText(view.context, view.context.getString(R.string.cant_open_item), Toast.LENGTH_SHORT).show()
    }

    // This runs after every branch, so on P close() may already have run above.
    val closeOnAction = settings.getBoolean(R.string.tia_close_on_action_pref_key, false)
    if (closeOnAction) {
        close()
    }
}
