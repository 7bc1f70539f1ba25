/*
 * Click handlers for a result row in the phrase list overlay. The action click classifies the
 * row's trimmed phrase with the system text classifier. When entities are found, on P it closes
 * the row and the overlay and fires the first suggested action's intent; on O it only arms the
 * row's action button with a handler. Otherwise it shows a toast, and in every case it logs a
 * launch event. The share click sends the parsed phrase through a chooser, then closes the row and
 * the overlay.
 */
package app.overlay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.widget.Toast
import com.teldavo.lantelix.R
import app.data.AppDatabaseProvider
import app.home.ShortcutClickHandler
import app.premium2.hasEntities
import app.premium2.isAtLeastO
import app.premium2.isAtLeastP
import app.premium2.show
import app.overlay.PhraseListOverlay as PhraseOverlay

internal class ResultActionClickListener(
    private val host: PhraseOverlay,
    private val holder: ClipboardViewHolder2,
    private val itemView: View
) : View.OnClickListener {
    override fun onClick(clicked: View) {
        // Below Android O a click does nothing at all, not even the analytics event.
        if (isAtLeastO()) {
            val selectedText = holder.item?.phrase?.trim()

            val classification: TextClassification? = if (!selectedText.isNullOrEmpty()) {
                val textClassifier =
                    (host.contentView.context.getSystemService(Context.TEXT_CLASSIFICATION_SERVICE) as TextClassificationManager).textClassifier
                when {
                    isAtLeastP() -> textClassifier.classifyText(
                        TextClassification.Request.Builder(selectedText, 0, selectedText.length)
                            .setDefaultLocales(LocaleList.getDefault())
                            .build()
                    )

                    isAtLeastO() -> textClassifier.classifyText(selectedText, 0, selectedText.length, LocaleList.getDefault())

                    else -> null
                }
            } else null

            if (classification != null && classification.hasEntities()) {
                val actionButton = holder.actionButton!!
                actionButton.show()

                if (isAtLeastP()) {
                    holder.swipeLayout.close(true)
                    // The overlay is closed before the intent is sent; when there is no action or
                    // no intent, nothing more happens.
                    host.execute()
                    classification.actions.firstOrNull()?.actionIntent?.send()
                } else if (isAtLeastO()) {
                    // On O the action is not fired now; the shown button fires it on a later tap.
                    actionButton.setOnClickListener(
                        ShortcutClickHandler(
                            holder,
                            host,
                            classification,
                            6
                        )
                    )
                }
            } else {
                Toast.makeText(itemView.context, itemView.context.getString(R.string.cant_open_item), Toast.LENGTH_SHORT).show()
            }

            // Logged on every click on O and later, whether or not classification worked. The
            // first action's title is added only on P and only when an action exists.
            val analytics = AppDatabaseProvider.firebaseAnalytics()
            val bundle = Bundle()
            if (isAtLeastP()) {
                val entityType = classification?.actions?.firstOrNull()?.title
                if (entityType != null) {
                    bundle.putString("FB_LAUNCH_ENTITY_TYPE", entityType.toString())
                }
            }
            analytics.logEvent("FB_PHRASE_LAUNCHED_EVENT", bundle)
        }
    }

    internal class ShareClickListener(private val holder: ClipboardViewHolder2, private val itemView: View, private val host: PhraseOverlay) : View.OnClickListener {
        override fun onClick(clicked: View) {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, holder.parsePhrase())
                type = "text/plain"
            }

            // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a context that
            // is not an activity, such as this overlay's view.
            itemView.context.startActivity(Intent.createChooser(sendIntent, itemView.context.getString(R.string.share)).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })

            holder.swipeLayout.close(true)
            host.execute()
        }
    }
}
