/*
 * Handles taps on one suggestion row of SuggestionOverlay, with the action chosen by which
 * constructor built the listener. Mode 0 runs text classification on the phrase and either fires
 * the first action it finds or, on O only, puts the action on the row's launch icon; it then logs
 * an analytics event. Mode 1 shares the phrase text, or the image file it names, through a
 * chooser. Every other mode opens the editor that matches the phrase kind. The share and editor
 * paths always close the row's swipe layout and hide the overlay through host.execute.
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
import app.files.FileProvider
import app.data.AppDatabaseProvider
import app.home.ShortcutClickHandler
import app.premium2.getImagesDir
import app.premium2.hasEntities
import app.premium2.isAtLeastO
import app.premium2.isAtLeastP
import app.premium2.isPro
import com.teldavo.lantelix.R
import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity
import com.teldavo.lantelix.ui.activities.PhraseEditorActivity
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity
import java.io.File
import m4.Oeq.XgoGRVwqkphQ

/**
 * The three public constructors take the same arguments in different orders, and that order alone
 * picks the mode.
 */
internal class ResultItemClickListener private constructor(
    private val mode: Int,
    private val item: PhraseViewHolder2,
    private val itemView: View,
    private val host: SuggestionOverlay
) : View.OnClickListener {

    // Shares the phrase or image
    constructor(item: PhraseViewHolder2, itemView: View, host: SuggestionOverlay) :
        this(1, item, itemView, host)

    // Opens the matching editor
    constructor(item: PhraseViewHolder2, host: SuggestionOverlay, itemView: View) :
        this(2, item, itemView, host)

    // Launches the action found by text classification
    constructor(host: SuggestionOverlay, item: PhraseViewHolder2, itemView: View) :
        this(0, item, itemView, host)

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // All of mode 0, the analytics event included, runs only on O and above; on older
                // versions the click does nothing.
                if (isAtLeastO()) {
                    // Trimmed text that is null or empty skips classification, gives a null result
                    // and shows the can't-open toast.
                    val textToBeClassified: String? = item.phraseInfo?.phrase?.trim()

                    val textClassification: TextClassification? =
                        if (textToBeClassified != null && textToBeClassified.isNotEmpty()) {
                            val classificationManager = host.container.context
                                .getSystemService(Context.TEXT_CLASSIFICATION_SERVICE) as TextClassificationManager
                            val classifier = classificationManager.textClassifier
                            // On P the request builder covers the whole text, 0 to length; on O
                            // the older four-argument overload is used with the same range.
                            if (isAtLeastP()) {
                                val request = TextClassification.Request.Builder(
                                    textToBeClassified,
                                    0,
                                    textToBeClassified.length
                                )
                                    .setDefaultLocales(LocaleList.getDefault())
                                    .build()
                                // The classifier is called directly in the click handler, on the
                                // thread that delivered the click.
                                classifier.classifyText(request)
                            } else if (isAtLeastO()) {
                                classifier.classifyText(
                                    textToBeClassified,
                                    0,
                                    textToBeClassified.length,
                                    LocaleList.getDefault()
                                )
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    // The row is only acted on when a result exists and hasEntities holds for it;
                    // everything else shows the toast.
                    if (textClassification != null && textClassification.hasEntities()) {
                        val iconDrawable = textClassification.icon
                        item.launchIcon.setImageDrawable(iconDrawable)

                        // On P the row closes and the overlay hides before the first action's
                        // PendingIntent is sent; when there are no actions, nothing is sent.
                        if (isAtLeastP()) {
                            item.swipeLayout.close(true)
                            host.execute()

                            val primaryAction = textClassification.actions.firstOrNull()?.actionIntent
                            primaryAction?.send()
                        } else if (isAtLeastO()) {
                            // On O the action isn't fired yet; the launch icon gets a
                            // ShortcutClickHandler with code 9 and waits for a second tap.
                            item.launchIcon.setOnClickListener(
                                ShortcutClickHandler(
                                    item,
                                    host,
                                    textClassification,
                                    9
                                )
                            )
                        }
                    } else {
                        Toast.makeText(
                            itemView.context,
                            itemView.context.getString(R.string.cant_open_item),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // Logged on every mode-0 click, whether or not classification found anything;
                    // on P the first action's title is added when there is one.
                    val fb = AppDatabaseProvider.firebaseAnalytics()
                    val fbBundle = Bundle()
                    if (isAtLeastP()) {
                        val action = textClassification?.actions?.firstOrNull()
                        val entityName = action?.title
                        if (entityName != null) {
                            fbBundle.putString(
                                XgoGRVwqkphQ.RNJDUGEPgDLA,
                                entityName.toString()
                            )
                        }
                    }
                    fb.logEvent(
                        "FB_PHRASE_LAUNCHED_EVENT",
                        fbBundle
                    )
                }
            }

            1 -> {
                val isImage = item.phraseInfo?.isImage == true
                val swipeLayout = item.swipeLayout
                if (isImage) {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "image/*"
                    val context = itemView.context
                    val imagesDir = context.getImagesDir()
                    // For image items, phrase holds the file name inside the images directory.
                    val imageFile = File(imagesDir, item.phraseInfo?.phrase)
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.d(itemView.context, imageFile))
                    val chooser = Intent.createChooser(intent, "Share Image")
                    // NEW_TASK is set because Android requires it when an activity is started from
                    // a context that is not an Activity.
                    chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    itemView.context.startActivity(chooser)
                    swipeLayout.close(true)
                    host.execute()
                } else {
                    val intent = Intent(Intent.ACTION_SEND)
                    // Text items share phraseText() as plain text, with the chooser titled by the
                    // share string.
                    intent.putExtra(Intent.EXTRA_TEXT, item.phraseText())
                    intent.type = "text/plain"
                    val context = itemView.context
                    val chooser = Intent.createChooser(intent, itemView.context.getString(R.string.share))
                    chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(chooser)
                    swipeLayout.close(true)
                    host.execute()
                }
            }

            else -> {
                // The row closes and the overlay hides before any editor opens.
                item.swipeLayout.close(true)
                host.execute()
                // A list item goes to the list editor only for pro users; otherwise it falls
                // through to the image check and then the phrase editor.
                if (item.phraseInfo?.isList == true && isPro()) {
                    val intent = Intent(itemView.context, PhraseListEditorActivity::class.java)
                    // Each editor reads the phrase id under its own extra key; a null phraseInfo
                    // puts null there.
                    intent.putExtra("PHRASE_ID_BUNDLE_KEY", item.phraseInfo?.id)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    itemView.context.startActivity(intent)
                } else if (item.phraseInfo?.isImage == true) {
                    val intent = Intent(itemView.context, ImageShortcutEditorActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("IMG_SHORTCUTS_ITEM_ID", item.phraseInfo?.id)
                    itemView.context.startActivity(intent)
                } else {
                    val intent = Intent(itemView.context, PhraseEditorActivity::class.java)
                    intent.putExtra("PHRASE_ITEM_ID", item.phraseInfo?.id)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    itemView.context.startActivity(intent)
                }
            }
        }
    }
}
