/*
 * Handles text handed over through the text-processing intent: it puts the text on the clipboard,
 * records it in the clipboard history table and shows a snackbar in a small window at the bottom
 * of the screen. onCreate does the saving and prepares the binding and the snackbar text, and
 * onAttachedToWindow later reads both to position the window and show the message. Database work
 * runs in a coroutine on the main scope that switches to the IO dispatcher for each DAO call. If
 * copy-and-save is turned off, the activity finishes without doing anything.
 */
package com.teldavo.lantelix.ui.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import callbacks.CopiedAndSavedSnackbarCallback
import com.google.android.material.snackbar.Snackbar
import com.teldavo.lantelix.R
import com.teldavo.lantelix.utils.LantelixApp
import common.Utils
import databinding.ActivityCopiedAndSavedBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.Logger
import model.ClipboardHistoryItem
import prefs.TexpandPreferences

class CopiedAndSavedActivity : AppCompatActivity() {

    /**
     * Assigned near the end of onCreate and read in onAttachedToWindow, so onCreate must inflate
     * it first.
     */
    private lateinit var binding: ActivityCopiedAndSavedBinding
    private lateinit var clipboardManager: ClipboardManager
    private var snackbarText: String = ""

    /**
     * Shared by both scopes; as a SupervisorJob it keeps a failing child from cancelling its
     * siblings.
     */
    private val job = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + job)
    private val ioScope = CoroutineScope(Dispatchers.IO + job)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val params = window.attributes
        val rootView = binding.constraintLayout.rootView

        @Suppress("DEPRECATION")
        val stableBottomHeight = rootView?.rootWindowInsets?.stableInsetBottom ?: 0

        // With gravity BOTTOM set in onCreate, y lifts the window from the bottom edge; for
        // example, a 48 px stable inset raises it 48 px. It stays at 0 when no insets are
        // available yet.
        params.y = stableBottomHeight
        window.attributes = params

        val snackbar = Snackbar.make(binding.coordinatorLayout, snackbarText, Snackbar.LENGTH_SHORT)

        val snackbarTextView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        // Allows a longer message to wrap onto up to four lines instead of being cut to the
        // default.
        snackbarTextView?.maxLines = 4
        snackbarTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_content_copy_accent_24dp, 0, 0, 0
        )
        snackbarTextView?.compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        snackbar.addCallback(CopiedAndSavedSnackbarCallback(this))
        snackbar.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.elevation = 2.0f

        if (!Utils.isCopyAndSaveEnabled()) {
            finish()
            return
        }

        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        // Only this intent extra triggers saving; without it the window is still laid out and the
        // snackbar still shown.
        if (intent.hasExtra(Intent.EXTRA_PROCESS_TEXT)) {
            val copiedText = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT)

            // Nothing to save without text: the window closes before it is shown
            if (copiedText == null) { finish(); return }

            val copiedContent = ClipData.newPlainText("com.teldavo.lantelix", copiedText)
            val database = TexpandPreferences.getInstance(applicationContext)

            Logger.d("Saving $copiedText")
            clipboardManager.setPrimaryClip(copiedContent)

            uiScope.launch {
                // Runs the lookup on the IO dispatcher and hands the result back to the
                // main-thread coroutine.
                val existingClipboardHistoryItem = withContext(ioScope.coroutineContext) {
                    // Matches on trimmed text, so " hi " and "hi" resolve to the same history row.
                    LantelixApp.clipboardHistoryDao().getItemByContent(copiedText.toString().trim())
                }

                if (existingClipboardHistoryItem != null) {
                    Logger.d("${existingClipboardHistoryItem.content} updating existing clipboard history item")
                    // Refreshing the date, rather than inserting a duplicate, keeps one row per
                    // distinct trimmed text.
                    existingClipboardHistoryItem.date = System.currentTimeMillis()

                    withContext(ioScope.coroutineContext) {
                        LantelixApp.clipboardHistoryDao().updateItem(existingClipboardHistoryItem)
                    }
                } else {
                    withContext(ioScope.coroutineContext) {
                        // New rows get id 0L and the same trimmed content that the lookup used.
                        LantelixApp.clipboardHistoryDao().insertItem(
                            ClipboardHistoryItem(
                                id = 0L,
                                content = copiedText.toString().trim(),
                                date = System.currentTimeMillis(),
                                deviceId = "com.teldavo.lantelix"
                            )
                        )
                    }
                }

                /**
                 * Purging clipboard history that exceeds the clipboard history limit
                 */
                withContext(ioScope.coroutineContext) {
                    val clipboardHistoryLimit = database.getClipboardHistoryLimit()
                    val numberOfItems = LantelixApp.clipboardHistoryDao().getItemCount()
                    // Example: with limit 10 and 12 rows, 2 ids are deleted. At exactly 10 the
                    // count is 0, so take returns an empty list.
                    if (numberOfItems >= clipboardHistoryLimit) {
                        val entries = LantelixApp.clipboardHistoryDao().getItemIds()
                        val numberOfItemsToDelete = numberOfItems - clipboardHistoryLimit
                        // Deletes the first ids in the order getItemIds returns them.
                        val truncatedList = entries.take(numberOfItemsToDelete)
                        Logger.d("Deleting excess $numberOfItemsToDelete items")
                        LantelixApp.clipboardHistoryDao().deleteItems(truncatedList)
                    }
                }

                /**
                 * Analytics
                 */

                LantelixApp.analytics().logEvent("FB_COPY_AND_SAVE_EVENT", Bundle())
            }
        }

        // In portrait the window spans the full width at the bottom; in landscape it wraps its
        // content and is centred horizontally.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // Notify the user
        binding = ActivityCopiedAndSavedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set after inflation so it is ready when the window attaches and onAttachedToWindow
        // builds the snackbar.
        snackbarText = getString(R.string.copied_and_saved)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
