/*
 * Suspending extension on OverlayState that classifies a summary row's phrase in the background
 * and acts on the result back in the caller's context. It follows the same rules as mode 0 of
 * ResultItemClickListener: fire the first action on P, or wire the action icon with code 12 on O.
 * It also shows the action image and may close the overlay, depending on a preference. The
 * analytics event is logged on every call.
 */
package app.overlay

import android.os.Bundle
import android.view.View
import android.view.textclassifier.TextClassification
import android.widget.Toast
import app.data.AppDatabaseProvider
import app.home.ShortcutClickHandler
import logging.Logger2
import app.premium2.hasEntities
import app.premium2.isAtLeastO
import app.premium2.isAtLeastP
import app.premium2.show
import com.teldavo.lantelix.R
import kotlinx.coroutines.withContext

internal suspend fun OverlayState.textClassificationCoroutine(
    item: PhraseSummaryViewHolder,
    view: View
) {
    // The lookup runs in backgroundScope's context; the UI work below resumes in the caller's
    // context.
    val textClassification: TextClassification? = withContext(backgroundScope.coroutineContext) {
        phraseLookupCoroutine(item)
    }
    Logger2.tag("TextInputAssistant").log("Text classification ${textClassification?.text}")

    // The action image is shown only when a result exists and hasEntities holds for it; otherwise
    // the can't-open toast is shown.
    if (textClassification != null && textClassification.hasEntities()) {
        item.actionImageView.show()

        if (isAtLeastP()) {
            item.swipeLayout.close(true)
            execute()

            val remoteAction = textClassification.actions.firstOrNull()
            val remoteActionIntent = remoteAction?.actionIntent
            // With no actions, nothing is sent.
            remoteActionIntent?.send()
        } else if (isAtLeastO()) {
            item.actionImageView.setOnClickListener(
                ShortcutClickHandler(
                    item,
                    this,
                    textClassification,
                    12
                )
            )
        }

    } else {
        Toast.makeText(
            view.context,
            view.context.getString(R.string.cant_open_item),
            Toast.LENGTH_SHORT
        ).show()

    }

    // Defaults to false. When it is true, execute is called after every lookup, including failed
    // ones and O-only wiring.
    val autoClose = preferences.getBooleanPref(
        R.string.tia_close_on_action_pref_key,
        false
    )
    if (autoClose) execute()

    val fb = AppDatabaseProvider.firebaseAnalytics()

    val fbBundle = Bundle()
    // On P the first action's title is added to the event when there is one.
    if (isAtLeastP()) {
        val action = textClassification?.actions?.firstOrNull()
        val entityName = action?.title
        if (entityName != null) {
            fbBundle.putString(
                "FB_LAUNCH_ENTITY_TYPE",
                entityName.toString()
            )
        }
    }
    fb.logEvent("FB_PHRASE_LAUNCHED_EVENT", fbBundle)
}
