/*
 * Shared helpers for phrases keyed by shortcut: they convert phrases between Room rows
 * (ClipboardSource), the ProtoPhrase backup format and JSON models, import a zip backup, move
 * phrases to a trash folder, place a floating window beside a search box, schedule WorkManager
 * sync and draw variable chips into text. An import flows from importPhrasesFromZip through
 * ProtoPhrase.toPhrase, which looks up an existing row id per shortcut, into saveImportedPhrases,
 * where id 0 means a new row and a positive id an update. Many paths branch on isPro(), which
 * gates list items, sync, the phrase cap and the second variable pass. The last part exposes the
 * same helpers under other names and JVM signatures for Java and Kotlin callers.
 */
@file:JvmName("AppUtilsKt")

package app.premium2

import app.cleanup.JyC.xaWv
import android.accessibilityservice.AccessibilityServiceInfo
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.shapes.RoundRectShape
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.style.ImageSpan
import android.util.ArrayMap
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.DisplayCutout
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import android.view.textclassifier.TextClassification
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import android.os.CancellationSignal
import androidx.versionedparcelable.zBJI.pZltclJEilDwW
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.teldavo.lantelix.R
import com.teldavo.lantelix.SyncWorker
import com.teldavo.lantelix.core.LantelixAccessibilityService
import com.teldavo.lantelix.persistence.db.GX.ANDr
import com.teldavo.lantelix.utils.PhraseJsonModel
import com.teldavo.lantelix.utils.PhraseListItemJsonModel
import com.teldavo.lantelix.utils.LantelixApp
import app.persistence.ClipboardSource
import database.PhraseListItem
import app.messages.iryMYxTASiytB
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import j.Gh.wQwIeEgPtKF
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.sql.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream
import app.constants2.lEmsEOQ
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import l8.JR.FyAhcSzajDY
import m4.Oeq.XgoGRVwqkphQ
import app.constants3.QErGjuwEzpJl
import org.apache.http.client.eD.ImHTTwAUcx
import org.apache.http.client.eD.XuiIS
import org.apache.http.impl.client.eEgi.Bqzda
import app.prefs.AppPreferences
import proto.ProtoListItem
import phrase.proto.ProtoPhrase
import app.sync.LYMb.tOgi
import r2.l0_2
import s.FHbz.mFZUadH
import app.ui.widgets.CenteredImageSpan as VariableSpan
import variables.BuiltInVariables
import app.codec.YCtr.MudblCpify
import android.database.Cursor
import com.teldavo.lantelix.ui.activities.HomeActivity

/**
 * Room's CursorUtil, DBUtil and StringUtil are Kotlin file facades: Kotlin sees only their
 * top-level functions, so these holders give the names used below.
 */
private object CursorUtil {
    /**
     * Delegates to Room's helper, which returns the column's index and throws
     * IllegalArgumentException when the cursor has no such column, so trashPhrases fails before
     * reading any row if one expected column is absent.
     */
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(cursor, name)
}

private object DBUtil {
    /**
     * trashPhrases passes maybeCopy false and no cancellation signal, so it gets the cursor back
     * to read row by row and must close it itself.
     */
    fun query(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean, signal: CancellationSignal?): Cursor =
        androidx.room.util.query(db, query, maybeCopy, signal)
}

private object StringUtil {
    /**
     * Appends count comma-separated marks, e.g. count 3 appends "?,?,?", which trashPhrases places
     * inside its IN (...) so each id gets its own bound argument.
     */
    fun appendPlaceholders(builder: StringBuilder, count: Int) =
        androidx.room.util.appendPlaceholders(builder, count)
}

/**
 * Helpful functions that get used in this app
 */

inline val Fragment.requireAppContext: Context get() = requireActivity().applicationContext

/**
 * Each of these flags compares the running API level with a platform constant at every read: O is
 * API 26, P 28, Q 29, R 30 and TIRAMISU 33.
 */
inline val isAtLeastO: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

inline val isAtLeastP: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

inline val isAtLeastQ: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

inline val isAtLeastR: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

inline val isAtLeastTiramisu: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

/**
 * Only VISIBLE counts, so INVISIBLE and GONE both read as false.
 */
inline val View.isVisible: Boolean get() = visibility == View.VISIBLE

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE also removes the view from layout, not just from sight; show() undoes either hidden state.
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * The test is an exact string comparison of each enabled service id with the short component form,
 * package name followed by "/.core.LantelixAccessibilityService"; the loop stops at the first
 * match, and an empty list gives false.
 */
fun Context.isAccessibilityServiceEnabled(): Boolean {
    val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // Every enabled service is listed; the match is against this app's service id.
    val enabledServices: List<AccessibilityServiceInfo> =
        am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
    dc.c_2.a("Accessibility services -> " + enabledServices.size)

    var found = false
    for (service in enabledServices) {
        dc.c_2.a("Service id is " + service.id)
        if (service.id == "$packageName/.core.LantelixAccessibilityService") {
            found = true
            break
        }
    }
    return found
}

/**
 * Delegates on every call, with nothing cached here, so a change in status shows up on the next
 * call.
 */
fun isPro(): Boolean {
    return LantelixApp.isProUser()
}

fun Context.openAccessibilitySettings() {
    // Unlike the id check in isAccessibilityServiceEnabled, this uses the fully qualified class
    // name after the slash.
    val accessibilityServiceName = packageName + "/" + LantelixAccessibilityService::class.java.name

    // The component name is put in a bundle under ":settings:fragment_args_key", and that bundle
    // goes into the intent under ":settings:show_fragment_args"; a screen that doesn't read these
    // extras ignores them.
    val showArgs = bundleOf(":settings:fragment_args_key" to accessibilityServiceName)

    val settingsAction = XgoGRVwqkphQ.RpkKH
    val intent = Intent(settingsAction).apply {
        putExtra(":settings:show_fragment_args", showArgs)
    }

    // If starting the intent with extras throws, the catch retries with a bare intent of the same
    // action; an exception from that second start is not caught and reaches the caller.
    try {
        dc.c_2.a("Launching accessibility settings")
        startActivity(intent)
    } catch (e: Exception) {
        dc.c_2.b(e, "Error launching accessibility settings")
        val intent2 = Intent(settingsAction)
        startActivity(intent2)
    }
}

/**
 * The name is the app name, the backup string, " - ", the current date in java.sql.Date's
 * yyyy-mm-dd form, then the locale-formatted time with every colon turned into a space, so "10:45"
 * becomes "10 45"; the two clock reads can differ by a few milliseconds.
 */
inline fun Context.getBackupFileName(extension: String): String {
    val dateTime =
        Date(System.currentTimeMillis())
    return getString(R.string.app_name) + " " + getString(R.string.backup) + " - " + dateTime + " " + DateUtils.formatDateTime(
        this,
        System.currentTimeMillis(),
        DateUtils.FORMAT_SHOW_TIME
    ).replace(":", " ") + "." + extension
}

/**
 * With includeStats false, modified_time keeps the stored timestamp and gdf_id is left unset; with
 * true, modified_time becomes the current time and gdf_id is copied, which is how trashPhrases
 * saves trashed items. List items are read from the DAO by this phrase's id, not taken from its
 * listItems field.
 */
fun ClipboardSource.toProtoPhrase(
    includeStats: Boolean = false
): ProtoPhrase {
    return ProtoPhrase.Builder().also {
        it.shortcut = shortcut
        it.phrase = phrase
        it.description = description
        it.disable_smart_case = disableSmartCase
        it.expands_within_words = expandsWithinWords
        it.don_t_append_space = dontAppendSpace
        it.dont_expand_by_punc = dontExpandByPunc
        it.disable_backspace_to_undo = disableBackspaceToUndo
        it.trigger_keyboard_action = triggerKeyboardAction
        it.is_action = isAction
        it.is_image = isImage
        it.modified_time = if (includeStats) System.currentTimeMillis() else modifiedTimeStamp
        if (includeStats) it.gdf_id = gdfId
        if (isList) {
            val phraseListItems = LantelixApp.phraseDao().findListItemsForPhrase(id)
                .map { item ->
                    ProtoListItem.Builder().also { listItem ->
                        listItem.item_content = item.content
                        // sort_position carries the stored index, so toPhrase can rebuild the
                        // items in order.
                        listItem.sort_position = item.index
                    }.build()
                }
            it.list_items = phraseListItems
        }
    }.build()
}

/**
 * The database lookup runs only when tags already holds the shortcut; otherwise, or when the
 * lookup finds nothing, the id stays 0, which saveImportedPhrases treats as a new row. Two or more
 * items make a list, so one item gives a plain phrase with listItems left unset. Items are
 * attached only for pro users, numbered from 0 by mapIndexed.
 */
fun createPhrase(
    shortcut: String,
    phrase: String?,
    tags: ArrayList<String>,
    listItems: List<String>
): ClipboardSource {
    var phraseId = 0L
    val exists = tags.contains(shortcut)
    if (exists) {
        phraseId = LantelixApp.phraseDao().getIdForShortcut(shortcut) ?: 0L
    }

    val phraseItem = ClipboardSource(
        id = phraseId,
        shortcut = shortcut,
        phrase = phrase,
        description = "",
        timestamp = 0L,
        usageCount = 0,
        isList = listItems.size > 1
    )

    // Each item's listPrimaryKey is the looked-up id, which is 0 for a phrase not yet stored.
    if (phraseItem.isList && isPro()) {
        val phraseListItems = sa.o_2.C0(listItems).mapIndexed { index, value ->
            PhraseListItem(
                id = 0L,
                listPrimaryKey = phraseId,
                index = index,
                content = value
            )
        }
        phraseItem.listItems = phraseListItems
    }

    return phraseItem
}

/**
 * Built the same way as createPhrase, but isList is taken from the model instead of counting
 * items, dontAppendSpace and dontExpandByPunc are always false, and the backspace and
 * keyboard-action flags keep ClipboardSource's defaults. List items keep their JSON position and
 * are attached only when isList is true and the user is pro.
 */
fun createPhraseFromJson(
    phraseJsonModel: PhraseJsonModel,
    existingShortcuts: ArrayList<String>
): ClipboardSource {
    val shortcut = phraseJsonModel.shortcut
    var phraseId = 0L
    if (existingShortcuts.contains(shortcut)) {
        phraseId = LantelixApp.phraseDao().getIdForShortcut(shortcut) ?: 0L
    }

    val phraseItem = ClipboardSource(
        id = phraseId,
        shortcut = phraseJsonModel.shortcut,
        phrase = phraseJsonModel.phrase,
        description = phraseJsonModel.description,
        timestamp = 0L,
        usageCount = 0,
        isList = phraseJsonModel.isList,
        isAction = phraseJsonModel.isAction,
        isImage = phraseJsonModel.isImage,
        expandsWithinWords = phraseJsonModel.expandsWithinWord,
        disableSmartCase = phraseJsonModel.disableSmartCase,
        dontAppendSpace = false,
        dontExpandByPunc = false
    )

    if (phraseItem.isList && isPro()) {
        phraseItem.listItems = phraseJsonModel.listItems.map { item: PhraseListItemJsonModel ->
            PhraseListItem(0L, phraseId, item.position, item.content)
        }
    }

    return phraseItem
}

/**
 * isList is true only when list_items is non-empty, and each nullable flag (is_action, is_image,
 * dont_expand_by_punc, disable_backspace_to_undo, trigger_keyboard_action) becomes false when
 * absent. The id comes from the shortcut lookup as in createPhrase; the backup's modified_time and
 * gdf_id are not copied into the result.
 */
fun ProtoPhrase.toPhrase(existingShortcuts: ArrayList<String>): ClipboardSource {
    var phraseId = 0L
    if (existingShortcuts.contains(shortcut)) {
        phraseId = LantelixApp.phraseDao().getIdForShortcut(shortcut) ?: 0L
    }

    val listItems = list_items

    val phraseItem = ClipboardSource(
        id = phraseId,
        shortcut = shortcut,
        phrase = phrase,
        description = description,
        timestamp = 0L,
        usageCount = 0,
        isList = listItems?.isNotEmpty() ?: false,
        isAction = is_action ?: false,
        isImage = is_image ?: false,
        expandsWithinWords = expands_within_words,
        disableSmartCase = disable_smart_case,
        dontAppendSpace = don_t_append_space,
        dontExpandByPunc = dont_expand_by_punc ?: false,
        disableBackspaceToUndo = disable_backspace_to_undo ?: false,
        triggerKeyboardAction = trigger_keyboard_action ?: false
    )

    if (phraseItem.isList && isPro()) {
        // Items keep their stored sort_position and content, with id 0 so the database assigns new
        // ones.
        phraseItem.listItems = listItems.map { item ->
            PhraseListItem(0L, phraseId, item.sort_position, item.item_content)
        }
    }

    return phraseItem
}

fun FragmentActivity.openBatteryOptimizationHelp() {
    val manufacturer = Build.MANUFACTURER
    // The path is Build.MANUFACTURER lowercased in the root locale with spaces turned into
    // hyphens, e.g. "Foo Bar" becomes "foo-bar", followed by a fixed app query parameter; the page
    // is opened through the same call openCustomTab uses.
    val url = "https://dontkillmyapp.com/" + manufacturer.lowercase(Locale.ROOT).replace(
        " ",
        "-"
    ) + "?app=Lantelix"
    p.d_2().a().j(this, Uri.parse(url))
}

fun openCustomTab(activity: Activity, url: String) {
    val sharedPref = p.d_2().a()
    sharedPref.j(activity, Uri.parse(url))
}

/**
 * The view intent starts only when resolveActivity finds a handler; with none, nothing happens and
 * the user sees no message. An ActivityNotFoundException that startActivity still throws is caught
 * and not rethrown.
 */
fun Context.openUrl(url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        dc.c_2.b(e, "Error opening web page")
    }
}

/**
 * Finds the appropriate y position and if needed the x position of the floating window
 * @param searchBoxBounds - The bounds of the current search text box
 * @param measuredHeight - The measured height of the window
 * @param measuredWidth - The measured width of the window
 */
fun Context.positionWindow(
    searchBoxBounds: RectF,
    measuredHeight: Int,
    measuredWidth: Int,
    displayCutout: DisplayCutout?,
    displayMetrics: DisplayMetrics,
    params: WindowManager.LayoutParams,
    editorInAppSubtype: Boolean
) {
    // The window goes above the box when the box top, less the status bar height, is at or below
    // this midpoint, and below it otherwise; e.g. heightPixels 2000 gives a midpoint of 1000.
    val heightMidpoint = displayMetrics.heightPixels / 2f

    var statusBarHeight = 0

    // The status bar height is the height of the cutout's top bounding rect on API 30+, and 0 when
    // there is no cutout, no top rect, or the API is below 30.
    if (isAtLeastR && displayCutout != null) {
        displayCutout.boundingRectTop.let {
            statusBarHeight = it?.height() ?: 0
        }
    }

    val searchBoxPadding = dpToPx(this, 6f)
    val searchBoxRight = searchBoxBounds.left.toInt() + measuredWidth
    // Although named as a bottom, this is the box top moved up by the status bar height; it is
    // used only in the comparison with the midpoint.
    val searchBoxBottom = searchBoxBounds.top.toInt() - statusBarHeight
    val searchBoxHeight = searchBoxBounds.height()
    // x starts at the box's left edge, is raised to 50 px when that edge is under 50, and, if left
    // plus measuredWidth reaches the screen width, is moved so the window ends 50 px from the
    // right; the right check runs last and wins. Example: width 1080, measuredWidth 400, left 800
    // gives 1200 ≥ 1080, so x = 1080 − 400 − 50 = 630.
    params.x = searchBoxBounds.left.toInt()
    if (searchBoxBounds.left < 50) params.x = 50
    if (searchBoxRight >= displayMetrics.widthPixels) params.x = displayMetrics.widthPixels - measuredWidth - 50

    if (searchBoxBottom >= heightMidpoint) {

        // Outside the editorInAppSubtype case, the box height is taken off the window height
        // before moving up. Example on API 31+ at 480 dpi: top 1500, status bar 100,
        // measuredHeight 600, box height 100 gives matchDpiHeight 500, 12 dp = 36 px, and y = 1500
        // − 100 − 500 − 36 = 864.
        val matchDpiHeight =
            if (editorInAppSubtype)
                measuredHeight
            else
                (measuredHeight - searchBoxHeight).toInt()


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            params.y = searchBoxBounds.top.toInt() - statusBarHeight - matchDpiHeight - dpToPx(this, 12f)
        } else {
            // Below API 31 the upward offset is scaled from the box height instead: in the
            // editorInAppSubtype case 0.6 × box height with a status bar or 1.3 × without, plus
            // measuredHeight; otherwise 2 × with a status bar or 3 × without, ignoring
            // measuredHeight. E.g. box 100, no status bar, not subtype, 480 dpi: y = top − 300 −
            // 30.
            val valueMatchingDpi =
                if (editorInAppSubtype) {
                    (searchBoxHeight * (if (statusBarHeight > 0) 0.6 else 1.3) + measuredHeight).toInt()
                } else {
                    (searchBoxHeight * if (statusBarHeight <= 0) 3 else 2).toInt()
                }

            params.y =
                searchBoxBounds.top.toInt() - statusBarHeight - valueMatchingDpi - dpToPx(this, 10f)
        }
    } else {
        // Below the box, on API 31+, y is the box bottom (top − status bar + height) plus 16 dp,
        // e.g. top 300, status bar 100, height 100 at 480 dpi gives 300 − 100 + 100 + 48 = 348.
        // Below 31, the 6 dp padding is added when a status bar was found and subtracted when not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val valueMatchingDpi =
                searchBoxBounds.top.toInt() - statusBarHeight + searchBoxBounds.height().toInt()
            params.y = valueMatchingDpi + dpToPx(this, 16f)
        } else if (statusBarHeight > 0) {
            val valueMatchingDpi =
                searchBoxBounds.top.toInt() - statusBarHeight + searchBoxBounds.height()
                    .toInt() + searchBoxPadding
            params.y = valueMatchingDpi
        } else {
            val valueMatchingDpi =
                searchBoxBounds.top.toInt() - statusBarHeight + searchBoxBounds.height()
                    .toInt() - searchBoxPadding
            params.y = valueMatchingDpi
        }
    }
}

/**
 * Same placement as positionWindow with editorInAppSubtype fixed to false.
 */
fun Context.positionWindowDefault(
    searchBoxBounds: RectF,
    measuredHeight: Int,
    measuredWidth: Int,
    displayCutout: DisplayCutout?,
    displayMetrics: DisplayMetrics,
    params: WindowManager.LayoutParams
) {
    positionWindow(
        searchBoxBounds,
        measuredHeight,
        measuredWidth,
        displayCutout,
        displayMetrics,
        params,
        editorInAppSubtype = false
    )

}

/**
 * Phrases with id 0 are new, and those with a positive id already exist, as set by the shortcut
 * lookups in the create and toPhrase helpers. Existing ones are written only when
 * updateImportedPhrases is true and are otherwise ignored. All database work except the final
 * list-phrase write runs blocking on the calling thread.
 */
fun ArrayList<ClipboardSource>.saveImportedPhrases(updateImportedPhrases: Boolean) {
    val newPhrases = filter { it.id == 0L }

    val effectivePhrasesToUpdate = ArrayList<ClipboardSource>()

    if (updateImportedPhrases) {
        effectivePhrasesToUpdate.addAll(filter { it.id > 0 })

        dc.c_2.a("Import: Updating ${effectivePhrasesToUpdate.size} phrases")

        val phraseDao = LantelixApp.phraseDao()
        val db = phraseDao.db
        // The update batch runs in one transaction: if handleMultiple throws, endTransaction runs
        // without setTransactionSuccessful, so the batch is rolled back and the exception
        // propagates. assertNotSuspendingTransaction throws if this thread is already inside a
        // coroutine transaction on the same database.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            phraseDao.updateAdapterOfPhrase.handleMultiple(effectivePhrasesToUpdate)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }

        // The list item deletes and the single insert run after the row update and outside its
        // transaction, each as a separate DAO call.
        if (isPro()) {
            val allListItems = ArrayList<PhraseListItem>()

            val listsToInsert =
                effectivePhrasesToUpdate
                    .filter {
                        it.isList
                    }

            // Replace the stored list items of every updated list phrase
            for (listPhrase in listsToInsert) {
                LantelixApp.phraseDao().deleteListItems(listPhrase.id)
                allListItems.addAll(listPhrase.listItems ?: emptyList())
            }

            LantelixApp.phraseDao().insertListItems(allListItems)
        }
    }

    dc.c_2.a("Import: saving ${newPhrases.size} phrases")

    // For pro users every new non-list phrase goes into the bulk insert. For free users, only the
    // new non-list phrases that fit under 10 minus the current row count go in. Example: 7 stored,
    // 5 new non-list and 1 list phrase gives a quota of 3 and three inserts; the other two and the
    // list phrase end up in notImportedPhrases and are never saved, because free users return
    // after the insert. 10 or more stored rows give nothing.
    val effectiveNewPhrases = if (isPro()) {
        newPhrases.filter { !it.isList }
    } else {
        val freeQuota =
            10 - LantelixApp.phraseDao().count()
        // If free, add only the quota amount but don't add list items
        if (freeQuota > 0) {
            newPhrases
                .filter { !it.isList }
                .take(freeQuota)
        } else listOf()
    }

    // Subtraction removes by equality, so for pro users this holds just the new list phrases, and
    // for free users every new phrase left out above.
    val notImportedPhrases = newPhrases - effectiveNewPhrases

    val phraseDao = LantelixApp.phraseDao()
    val db = phraseDao.db
    db.assertNotSuspendingTransaction()
    // Same transaction pattern as the update branch, so a failed insert adds none of the new
    // phrases.
    db.beginTransaction()
    try {
        phraseDao.insertionAdapterOfPhrase.insert(effectiveNewPhrases)
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }

    // Free users stop here; the phrases in notImportedPhrases are dropped.
    if (!isPro()) return

    // The list phrases left out of the bulk insert are written with their items on the
    // background runner (each item under its phrase's new id), so this method returns before that
    // write finishes.
    LantelixApp.backgroundRunner().submit {
        for (listPhrase in notImportedPhrases) {
            // Each list phrase is inserted alone so its generated id is known, and its items get
            // that id through phraseId before their insert; a phrase with null listItems inserts
            // an empty list.
            val listId = LantelixApp.phraseDao().insertPhrase(listPhrase)
            LantelixApp.phraseDao().insertListItems(listPhrase.listItems.orEmpty().onEach { it.phraseId = listId })
        }
    }
}

/**
 * Only the first occurrence is removed, e.g. "a-b-a" with "a" gives "-b-a"; when oldValue is
 * absent the text comes back unchanged as a String, and an empty oldValue is found at 0 and
 * removes nothing.
 */
inline fun CharSequence.removeFirst(oldValue: String): String {
    val mutableString = StringBuilder(this)
    val startIndex = mutableString.indexOf(oldValue)
    if (startIndex == -1) return this.toString()

    mutableString.replace(startIndex, startIndex + oldValue.length, "")
    return mutableString.toString()
}

/**
 * Schedules one-time sync
 * @param shouldSyncPhrases passed to the worker as its input data
 */
fun Context.scheduleOneTimeSync(shouldSyncPhrases: Boolean) {
    val prefs = AppPreferences.getInstance(this)

    // Returns without scheduling unless the user is pro, isCompressedLastSyncTimeAvailable is true
    // and the d_2.T result for this context is non-null.
    if (!isPro() || !prefs.isCompressedLastSyncTimeAvailable || com.bumptech.glide.d_2.T(this) == null) return

    val constraints = androidx.work.Constraints.Builder()
        .setRequiredNetworkType(androidx.work.NetworkType.CONNECTED)
        .build()
    // The work needs a connected network and is expedited with DROP_WORK_REQUEST, so once the
    // app's expedited quota is used up the request is dropped instead of running as normal work;
    // the tag equals the unique work name.
    val oneTimeSyncWorkRequest =
        OneTimeWorkRequestBuilder<SyncWorker>()
            .setConstraints(constraints)
            .addTag("com.example.lantelix.UNIQUE_ONETIME_WORK_NAME")
            .setExpedited(
                policy = OutOfQuotaPolicy.DROP_WORK_REQUEST
            ).setInputData(
                workDataOf("SCHEDULE_SYNC_WORK_ARG_KEY" to shouldSyncPhrases)
            )
            .build()
    dc.c_2.c("SyncWorker").a("Running one time sync worker")
    // With KEEP, a pending or running work of this unique name stays and this request is
    // discarded, so repeated calls don't stack up, and the new shouldSyncPhrases value is lost in
    // that case.
    WorkManager.getInstance(this).enqueueUniqueWork(
        "com.example.lantelix.UNIQUE_ONETIME_WORK_NAME",
        ExistingWorkPolicy.KEEP,
        oneTimeSyncWorkRequest
    )
}

fun Context.schedulePeriodicSync(minutes: Long) {
    val prefs = AppPreferences.getInstance(this)
    // Same gates as the one-time sync plus the auto-sync preference, which counts as on when never
    // set; the periodic request always passes false as its input flag. WorkManager enforces a
    // 15-minute minimum period, so smaller values of minutes are raised to it.
    if (!isPro() || !prefs.isCompressedLastSyncTimeAvailable || !prefs.getBoolean(
            R.string.auto_sync_pref_key,
            true
        ) || com.bumptech.glide.d_2.T(this) == null
    ) return

    dc.c_2.a("Re-scheduling sync every $minutes minutes...")
    val constraints = androidx.work.Constraints.Builder()
        .setRequiredNetworkType(androidx.work.NetworkType.CONNECTED)
        .build()
    val oneTimeSyncWorkRequest = androidx.work.PeriodicWorkRequestBuilder<SyncWorker>(minutes, TimeUnit.MINUTES)
        .setConstraints(constraints)
        .addTag("com.example.lantelix.UNIQUE_PERIODIC_WORK_NAME")
        .setInputData(
            workDataOf("SCHEDULE_SYNC_WORK_ARG_KEY" to false)
        )
        .build()
    l0_2.k(this).i("com.example.lantelix.UNIQUE_PERIODIC_WORK_NAME")
    l0_2.k(this).j("com.example.lantelix.UNIQUE_PERIODIC_WORK_NAME", oneTimeSyncWorkRequest)
}

fun ClipboardManager.copyToClipboard(text: String) {
    // Replaces the current primary clip with a plain-text clip labelled "copied_phrase_label".
    val clip = ClipData.newPlainText("copied_phrase_label", text)
    setPrimaryClip(clip)
}

fun q6.o_2.setSnackbarIcon(@DrawableRes id: Int) {
    // Both calls are safe calls, so nothing happens when no snackbar_text view is found; the icon
    // goes on the start side, padded by the activity_horizontal_margin dimension.
    val tv = (i.findViewById(R.id.snackbar_text) as TextView?)
    tv?.setCompoundDrawablesRelativeWithIntrinsicBounds(id, 0, 0, 0)
    tv?.compoundDrawablePadding =
        h.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
}

fun EditText.requestFocusShowKeyboard(
    charSequence: String,
    hasFocus: Boolean
) {
    // The text is always replaced and the cursor put at its end. Only with hasFocus does the view
    // take focus and then, 150 ms later on its own message queue, take focus again, move the
    // cursor to the end again and request the soft keyboard with SHOW_IMPLICIT; if the service
    // lookup gives no InputMethodManager, the safe cast skips the request.
    setText(charSequence)
    setSelection(text.length)
    if (hasFocus) {
        requestFocus()
        postDelayed({
            requestFocus()
            setSelection(text.length)
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }, 150L)
    }
}

/**
 * This form keeps the current text and cursor and only requests focus and, 150 ms later, the
 * keyboard.
 */
fun EditText.requestFocusShowKeyboard() {
    requestFocus()
    postDelayed({
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }, 150L)
}

fun Context.showCopiedToast() {
    // Below API 33 a long toast shows near the top, 160 px down; from API 33 nothing is shown
    // here, since the system itself confirms copies to the clipboard from that version.
    if (!isAtLeastTiramisu) {
        val toast = Toast.makeText(this, getString(R.string.copied), Toast.LENGTH_LONG)
        toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 160)
        toast.show()
    }
}

fun FragmentActivity.requestIgnoreBatteryOptimizations() {
    // The request is addressed to this app through a "package:" URI built from packageName.
    @SuppressLint("BatteryLife") val intent = android.content.Intent(
        Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
        Uri.parse("package:$packageName")
    )
    startActivity(intent)
}

fun FragmentActivity.isBatteryOptimizationDisabled(): Boolean {
    // A missing power service counts as battery optimization still on, so the result is false.
    val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager?
    return powerManager != null && powerManager.isIgnoringBatteryOptimizations(packageName)
}

/**
 * 14 sp converted to pixels with the current font scale, e.g. a scaled density of 3 gives 42 px.
 */
fun getDefaultTextSize(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics)

inline fun Rect.toRectF() = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())

/**
 * toInt truncates toward zero, so 10.9 becomes 10 and −0.5 becomes 0; copyRectF returns a new
 * RectF with the same edges.
 */
inline fun RectF.toRect() = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())

inline fun RectF.copyRectF(): RectF = RectF(left, top, right, bottom)

/**
 * Reads the full rows for the given ids through a hand-built query, then writes each phrase that
 * has a gdfId, encoded with stats, to filesDir/trash/<gdfId>. Rows without a gdfId are read but
 * not written, and this method deletes nothing from the table.
 */
fun Context.trashPhrases(phraseIds: List<Long?>) {
    dc.c_2.a("Trashing...")

    val phraseDao = LantelixApp.phraseDao()
    val queryBuilder = StringBuilder()
    queryBuilder.append("SELECT * FROM phrases WHERE id IN (")
    val idCount = phraseIds.size
    StringUtil.appendPlaceholders(queryBuilder, idCount)
    queryBuilder.append(")")
    // acquire takes a pooled query sized for idCount arguments, and bind positions start at 1. A
    // null id binds NULL, which SQL's IN never matches, so ids [5, null, 9] can return at most two
    // rows.
    val query = RoomSQLiteQuery.acquire(queryBuilder.toString(), idCount)
    var argIndex = 1
    for (id in phraseIds) {
        if (id == null) {
            query.bindNull(argIndex)
        } else {
            query.bindLong(argIndex, id)
        }
        argIndex++
    }
    val db = phraseDao.db
    db.assertNotSuspendingTransaction()
    // The read blocks the calling thread; the finally closes the cursor before the query goes back
    // to Room's pool, even when a column lookup throws.
    val cursor = DBUtil.query(db, query, false, null)
    val phrasesToDelete: ArrayList<ClipboardSource>
    try {
        val idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id")
        val shortcutColumn = CursorUtil.getColumnIndexOrThrow(cursor, "shortcut")
        val phraseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "phrase")
        val descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description")
        val timestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp")
        val usageCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "usage_count")
        val isListColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_list")
        val isActionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_action")
        val isImageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_image")
        val expandsWithinWordColumn = CursorUtil.getColumnIndexOrThrow(cursor, "expands_within_word")
        val disableSmartCaseColumn = CursorUtil.getColumnIndexOrThrow(cursor, Bqzda.jfh)
        val dontAppendSpaceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dont_append_space")
        val dontExpandByPuncColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dont_expand_by_punc")
        val disableBackspaceToUndoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "disable_backspace_to_undo")
        val triggerKeyboardActionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "trigger_keyboard_action")
        val gdfIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "gdf_id")
        val secondGdfColumn = CursorUtil.getColumnIndexOrThrow(cursor, wQwIeEgPtKF.PkRtCFzwJcJRx)
        val gdfModifiedTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "gdf_modified_time")
        // The constructor arguments are positional, so their order must match ClipboardSource's
        // parameter order. Nullable columns are checked with isNull first, and boolean columns
        // read 0 as false and any other value as true.
        phrasesToDelete = ArrayList(cursor.count)
        while (cursor.moveToNext()) {
            phrasesToDelete.add(
                ClipboardSource(
                    cursor.getLong(idColumn),
                    if (cursor.isNull(shortcutColumn)) null else cursor.getString(shortcutColumn),
                    if (cursor.isNull(phraseColumn)) null else cursor.getString(phraseColumn),
                    if (cursor.isNull(descriptionColumn)) null else cursor.getString(descriptionColumn),
                    cursor.getLong(timestampColumn),
                    if (cursor.isNull(usageCountColumn)) null else cursor.getInt(usageCountColumn),
                    cursor.getInt(isListColumn) != 0,
                    cursor.getInt(isActionColumn) != 0,
                    cursor.getInt(isImageColumn) != 0,
                    cursor.getInt(expandsWithinWordColumn) != 0,
                    cursor.getInt(disableSmartCaseColumn) != 0,
                    cursor.getInt(dontAppendSpaceColumn) != 0,
                    cursor.getInt(dontExpandByPuncColumn) != 0,
                    cursor.getInt(disableBackspaceToUndoColumn) != 0,
                    cursor.getInt(triggerKeyboardActionColumn) != 0,
                    if (cursor.isNull(gdfIdColumn)) null else cursor.getString(gdfIdColumn),
                    if (cursor.isNull(secondGdfColumn)) null else cursor.getString(secondGdfColumn),
                    cursor.getLong(gdfModifiedTimeColumn)
                )
            )
        }
    } finally {
        cursor.close()
        query.release()
    }

    for (phrase in phrasesToDelete) {
        val gdfId = phrase.gdfId
        if (gdfId != null) {
            dc.c_2.a("deleteDriveFile: temporarily trashing phrase with shortcut '${phrase.shortcut}'")
            // The trash directory is created the first time it is needed; writeBytes replaces any
            // earlier file under the same gdfId.
            val trashDir = File(filesDir, "trash").also {
                if (!it.exists()) it.mkdirs()
            }

            val deletedPhraseBytes = ProtoPhrase.ADAPTER.encode(
                phrase.toProtoPhrase(
                    includeStats = true
                )
            ) // Include stats for temporarily saved trashed items

            val f = File(trashDir, gdfId)
            f.writeBytes(deletedPhraseBytes)
        }
    }
}

fun SharedPreferences.putPreference(key: String, value: Any?) {
    // An empty key writes nothing. For other keys the edit block is applied whatever the value,
    // but only Int, String, Float, Long and Boolean are stored; null, a Double or a set leaves any
    // existing value under the key unchanged.
    if (key.isEmpty()) {
        return
    }
    edit {
        when (value) {
            is Int -> putInt(key, value)
            is String -> putString(key, value)
            is Float -> putFloat(key, value)
            is Long -> putLong(key, value)
            is Boolean -> putBoolean(key, value)
        }
    }
}

fun String.highlightVariables(
    context: Context,
    taskerBuiltInVarsMap: ArrayMap<String, String>,
    taskerUserVars: List<String>
): SpannableStringBuilder {
    // Returns a copy of the text where recognised variables are covered by image spans showing
    // rounded chips; the characters stay underneath, so copying the text still gives the variable
    // names. Built-in variables need a description resource, and a negative id means no span.
    val padding = dpToPx(context, 8f)
    val builtInMatcher = PhrasePatterns.builtInVariablePattern.matcher(this)
    val builder = SpannableStringBuilder(this)
    while (builtInMatcher.find()) {
        val variable = subSequence(builtInMatcher.start(), builtInMatcher.end()).toString()
        val descriptionRes = BuiltInVariables.getDescriptionRes(variable)
        if (descriptionRes >= 0) {
            val description = context.getString(descriptionRes)
            val start = builtInMatcher.start()
            val end = builtInMatcher.end()
            val drawable = createTextDrawable(
                description,
                dpToPx(context, 20f),
                getDefaultTextSize(context).toInt(),
                context.getColor(R.color.variable_text_color),
                context.getColor(R.color.transparent_fern),
                dpToPx(context, 8f),
                dpToPx(context, 1f),
                padding
            )
            builder.setSpan(VariableSpan(drawable), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    // Non-pro users get only the built-in chips; the second pattern is never run for them.
    if (!isPro()) return builder

    val taskerMatcher = PhrasePatterns.taskerVariablePattern.matcher(this)
    while (taskerMatcher.find()) {
        val variable = subSequence(taskerMatcher.start(), taskerMatcher.end()).toString()
        val start = taskerMatcher.start()
        val end = taskerMatcher.end()
        // A name found in the map is shown by its description, and a null value skips the match;
        // the continue keeps a map hit from also being checked against the user variables.
        if (taskerBuiltInVarsMap.containsKey(variable)) {
            val description = taskerBuiltInVarsMap[variable] ?: continue
            val drawable = createTextDrawable(
                description,
                dpToPx(context, 20f),
                getDefaultTextSize(context).toInt(),
                context.getColor(R.color.variable_text_color),
                context.getColor(R.color.chrome_yellow_transparent),
                dpToPx(context, 8f),
                dpToPx(context, 1f),
                padding
            )
            builder.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            continue
        }
        // A user variable is shown by its own name with every "%" removed, e.g. "%MYVAR" becomes
        // "MYVAR"; a match in neither collection gets no span.
        if (taskerUserVars.contains(variable)) {
            val drawable = createTextDrawable(
                variable.replace("%", ""),
                dpToPx(context, 20f),
                getDefaultTextSize(context).toInt(),
                context.getColor(R.color.variable_text_color),
                context.getColor(R.color.chrome_yellow_transparent),
                dpToPx(context, 8f),
                dpToPx(context, 1f),
                padding
            )
            builder.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return builder
}

fun ClipboardManager.copyUriToClipboard(context: Context, uri: Uri) {
    // newUri asks the content resolver for the URI's MIME type to fill in the clip description;
    // the clip is set on the clipboard service fetched from context, not on the receiver.
    val clip = ClipData.newUri(context.contentResolver, "URI", uri)
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(clip)
}

fun dpToPx(context: Context, dp: Float): Int {
    // The scale is densityDpi / 160 and the result is truncated, e.g. 6 dp at 480 dpi gives 18 px,
    // and at 420 dpi gives 15.75, truncated to 15.
    return (context.resources.displayMetrics.densityDpi.toFloat() / 160 * dp).toInt()
}

/**
 * Only the first item's text is read. No clip, no items, an item with only a URI and empty text
 * all give "", so callers can't tell these cases apart.
 */
fun ClipboardManager.getClipboardText(): String {
    if (!hasPrimaryClip()) return ""
    val clip = primaryClip ?: return ""
    if (clip.itemCount == 0) return ""
    dc.c_2.a("Clipboard uri: " + clip.getItemAt(0).uri)
    val item = clip.getItemAt(0) ?: return ""
    val text = item.text ?: return ""
    if (TextUtils.isEmpty(text)) return ""
    return text.toString()
}

fun Fragment.getColor(colorRes: Int): Int = requireActivity().getColor(colorRes)

/**
 * Creates the directory under filesDir when missing and returns it whether or not mkdirs
 * succeeded; importPhrasesFromZip checks for it again.
 */
fun getImagesDir(context: Context): File {
    val imagesDir = File(context.filesDir, ImHTTwAUcx.IdJyoWmjHu)
    if (!imagesDir.exists()) {
        imagesDir.mkdirs()
    }
    return imagesDir
}

/**
 * 0 is the Play Billing OK response code; every other code counts as failure.
 */
fun BillingResult.isSuccessful(): Boolean = responseCode == 0

/**
 * A client that isn't ready, a failed query and a successful query with no purchases all give an
 * empty list; the query runs on Dispatchers.IO, and "inapp" and "subs" are the Play Billing
 * product type values.
 */
suspend fun BillingClient.queryInAppPurchases(): List<Purchase> {
    if (!isReady) return emptyList()
    val params = QueryPurchasesParams.newBuilder().setProductType("inapp").build()
    val result = withContext(Dispatchers.IO) { queryPurchasesAsync(params) }
    return if (result.billingResult.isSuccessful()) result.purchasesList else emptyList()
}

suspend fun BillingClient.querySubscriptions(): List<Purchase> {
    if (!isReady) return emptyList()
    val params = QueryPurchasesParams.newBuilder().setProductType("subs").build()
    val result = withContext(Dispatchers.IO) { queryPurchasesAsync(params) }
    return if (result.billingResult.isSuccessful()) result.purchasesList else emptyList()
}

/**
 * Non-pro users get an empty map. The two string arrays are paired by index, so the description
 * array must be at least as long as the names array or the loop throws; a repeated name keeps its
 * last description.
 */
fun Context.getTaskerVariablesMap(): ArrayMap<String, String> {
    if (!isPro()) return ArrayMap()

    val variableList = resources.getStringArray(R.array.tasker_variables)
    val variableDescriptionList = resources.getStringArray(R.array.tasker_variable_descriptions)

    val variablesMap = ArrayMap<String, String>()

    // Create a map of built-in variables
    for (idx in variableList.indices) {
        variablesMap[variableList[idx]] = variableDescriptionList[idx]
    }

    return variablesMap
}

/**
 * Builds a rounded text drawable whose width fits the text plus the horizontal padding on both sides
 */
fun createTextDrawable(
    text: String,
    height: Int,
    fontSize: Int,
    textColor: Int,
    backgroundColor: Int,
    cornerRadius: Int,
    borderWidth: Int,
    horizontalPadding: Int
): TextDrawable {
    // The eight radii are the x and y radius of each of the four corners, all equal. The font size
    // is set on the paint before measuring, so the width fits the chip's own text: padding 24 with
    // text measuring 100.6 px gives 24 × 2 + 100 = 148, and the height comes from the builder.
    val builder = TextDrawableBuilder()
    builder.borderWidth = borderWidth
    builder.height = height
    builder.fontSize = fontSize
    builder.textColor = textColor
    val radius = cornerRadius.toFloat()
    builder.radius = radius
    val radii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
    builder.shape = RoundRectShape(radii, null, null)
    builder.color = backgroundColor
    builder.text = text
    val drawable = TextDrawable(builder)
    val textPaint = drawable.textPaint
    textPaint.textSize = drawable.fontSize.toFloat()
    val width = horizontalPadding * 2 + textPaint.measureText(drawable.text).toInt()
    dc.c_2.a("Text width is %s", width)
    drawable.setBounds(0, 0, width, drawable.height)
    return drawable
}

@Suppress("DEPRECATION")
fun hasTextClassificationActions(classification: TextClassification): Boolean {
    // From API 28, the result is true only for a non-empty actions list, and null actions give
    // false; before 28, the single deprecated intent decides.
    if (isAtLeastP) {
        val actions: Collection<*>? = classification.actions
        if (actions != null) {
            return !actions.isEmpty()
        }
    } else if (classification.intent != null) {
        return true
    }
    return false
}

fun importPhrasesFromZip(
    context: Context,
    inputStream: InputStream,
    updateImportedPhrases: Boolean
): Boolean {
    // Entries under "images/" are copied straight into the images directory; other file entries
    // are decoded as ProtoPhrase and collected, and after the last entry all of them go to
    // saveImportedPhrases together. Any exception returns false, so a bad phrase entry saves no
    // phrases, while images extracted before it stay on disk. The use block closes the zip and the
    // given stream.
    try {
        val imagesDir = getImagesDir(context)
        if (!imagesDir.exists() && !imagesDir.mkdirs()) {
            dc.c_2.c("UTILS").b("Failed to create images directory: " + imagesDir.absolutePath)
            try {
                inputStream.close()
            } catch (e: Exception) {
                // Closing failures are ignored, the import has already failed
            }
            return false
        }
        ZipInputStream(inputStream).use { zipInputStream ->
            val importedPhrases = ArrayList<ClipboardSource>()
            // Shortcuts are fetched once before the loop, so two entries carrying the same new
            // shortcut both get id 0 and both are inserted as new.
            val existingShortcuts = LantelixApp.phraseDao().getAllShortcuts()
            var entry = zipInputStream.nextEntry
            while (entry != null) {
                // An entry without a name (or with an empty one) is closed and the stream moves to
                // the next entry before the empty-name check, so that name is never processed.
                var entryName: String? = entry.name
                if (entryName.isNullOrEmpty()) {
                    zipInputStream.closeEntry()
                    entry = zipInputStream.nextEntry
                    entryName = ""
                }
                if (entryName.isEmpty()) continue

                dc.c_2.c("UTILS").a("Processing zip entry $entryName")
                // The "images/" directory entry itself fails the isDirectory test here and falls
                // through to the directory skip at the bottom.
                if (entryName.startsWith("images/") && !entry!!.isDirectory) {
                    entryName = entryName.removePrefix("images/")
                    if (entryName.isBlank()) {
                        zipInputStream.closeEntry()
                        entry = zipInputStream.nextEntry
                        continue
                    }
                    val imageFile = File(imagesDir, entryName)
                    // Only extract entries that stay inside the images directory
                    if (!imageFile.canonicalPath.startsWith(imagesDir.canonicalPath + File.separator)) {
                        dc.c_2.c("UTILS").h("Skipping image entry outside images directory: $entryName")
                        zipInputStream.closeEntry()
                        entry = zipInputStream.nextEntry
                        continue
                    }
                    dc.c_2.c("UTILS").a("Extracting image '$entryName' directly to storage.")
                    // Copies the current entry in 8 KB chunks until read returns -1 at the end of
                    // this entry; an existing file of the same name is overwritten.
                    FileOutputStream(imageFile).use { outputStream ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = zipInputStream.read(buffer)
                            if (read == -1) break
                            outputStream.write(buffer, 0, read)
                        }
                    }
                    dc.c_2.c("UTILS").a("Saved image to " + imageFile.absolutePath)
                } else if (!entry!!.isDirectory) {
                    // readBytes reads only to the end of the current entry; decode throws on bytes
                    // that aren't a valid ProtoPhrase, which ends the whole import through the
                    // catch.
                    val phraseBytes = zipInputStream.readBytes()
                    if (phraseBytes.isNotEmpty()) {
                        val protoPhrase = ProtoPhrase.ADAPTER.decode(phraseBytes)
                        importedPhrases.add(protoPhrase!!.toPhrase(existingShortcuts))
                    } else {
                        dc.c_2.c("UTILS").h("Skipping empty phrase entry: $entryName")
                    }
                } else {
                    dc.c_2.c("UTILS").a("Skipping directory entry: $entryName")
                }
                zipInputStream.closeEntry()
                entry = zipInputStream.nextEntry
            }
            dc.c_2.c("UTILS").a("Restoring ${importedPhrases.map { it.shortcut }} items from zip backup")
            importedPhrases.saveImportedPhrases(updateImportedPhrases)
            return true
        }
    } catch (e: Exception) {
        dc.c_2.c("UTILS").c(e, "Error during importPhrases")
        return false
    }
}

/**
 * A read-only set, so contains is a hash lookup rather than a scan; the literal entries are
 * lowercase, and any duplicate entries collapse to one.
 */
val popularWordSet = setOf(
    "abject",
    "abjection",
    "abjections",
    "abjectly",
    "abjectness",
    "abjectnesses",
    "abjuration",
    "abjurations",
    "abjure",
    "abjured",
    "abjurer",
    "abjurers",
    "abjures",
    "abjuring",
    FyAhcSzajDY.rPGSKHDTYTag,
    "ablated",
    "ablates",
    "ablating",
    "ablation",
    "ablations",
    "ablative",
    "ablatively",
    "ablatives",
    "ablaut",
    "ablauts",
    "ablaze",
    "able",
    QErGjuwEzpJl.wqvNgdosuJzX,
    "ablegates",
    "abler",
    "ables",
    "ablest",
    "ablings",
    "ablins",
    "abloom",
    "abluent",
    "abluents",
    "ablush",
    "abluted",
    "ablution",
    "ablutionary",
    "ablutions",
    "ably",
    "abmho",
    "abmhos",
    "abnegate",
    "abnegated",
    "abnegates",
    "abnegating",
    MudblCpify.EgYousjiCcFfP,
    "abnegations",
    "abnegator",
    "abnegators",
    "abnormal",
    "abnormalities",
    "abnormality",
    "abnormally",
    "abnormals",
    "abo",
    "aboard",
    "abode",
    pZltclJEilDwW.gzVc,
    MudblCpify.derVbTrfvV,
    "aboding",
    "abohm",
    "abohms",
    "aboideau",
    "aboideaus",
    "aboideaux",
    "aboil",
    QErGjuwEzpJl.PPOvAhdcOqneF,
    "aboiteaus",
    "aboiteaux",
    "abolish",
    "abolishable",
    "abolished",
    "abolisher",
    "abolishers",
    "abolishes",
    "abolishing",
    "abolishment",
    "abolishments",
    pZltclJEilDwW.oZFc,
    "abolitionary",
    "abolitionism",
    lEmsEOQ.XGctLHfWGEvjrdf,
    "abolitionist",
    "abolitionists",
    "abolitions",
    "abolla",
    "abollae",
    "aboma",
    "abomas",
    "abomasa",
    "abomasal",
    "abomasi",
    "abomasum",
    "abomasus",
    "abominable",
    "abominably",
    "abominate",
    "abominated",
    "abominates",
    "abominating",
    "abomination",
    "abominations",
    "abominator",
    "abominators",
    "aboon",
    "aboral",
    "aborally",
    "aboriginal",
    "aboriginally",
    "aboriginals",
    "aborigine",
    "aborigines",
    pZltclJEilDwW.HTFozJFf,
    "abort",
    "aborted",
    "aborter",
    "aborters",
    "abortifacient",
    "abortifacients",
    "aborting",
    "abortion",
    "abortionist",
    "abortionists",
    "abortions",
    iryMYxTASiytB.KsxF,
    "abortively",
    "abortiveness",
    "abortivenesses",
    "aborts",
    "abos",
    XuiIS.rLyuBXuFxjK,
    MudblCpify.MiCbdDGQLRHKV,
    "aboulias",
    "aboulic",
    "abound",
    "abounded",
    "abounding",
    "abounds",
    "about",
    "above",
    "aboveboard",
    "aboveground",
    mFZUadH.syqAjfLeTR,
    "abracadabra",
    tOgi.cNI,
    "abrachia",
    "abrachias",
    "abradable",
    "abradant",
    "abradants",
    "abrade",
    "abraded",
    "abrader",
    "abraders",
    "abrades",
    "abrading",
    "abrasion",
    "abrasions",
    "abrasive",
    "abrasively",
    "abrasiveness",
    "abrasivenesses",
    "abrasives",
    "abreact",
    "abreacted",
    "abreacting",
    "abreaction",
    "abreactions",
    "abreacts",
    "abreast",
    "abri",
    "abridge",
    "abridged",
    "abridgement",
    "abridgements",
    xaWv.KDEWJJAolbKE,
    "abridgers",
    "abridges",
    "abridging",
    ANDr.YRbkdNbiEOeZLJL,
    "abridgments",
    "abris",
    tOgi.YZmBsNGhvx,
    "abroad",
    "abrogate",
    "abrogated",
    "abrogates",
    "abrogating",
    "abrogation",
    "abrogations",
    "abrosia",
    "abrosias",
    "abrupt",
    "abrupter",
    "abruptest",
    "abruption"
)


// The members below are the names under which the callers use the helpers above (Java callers
// through the AppUtilsKt class, Kotlin callers through imports of this package).

/**
 * Static fields of this file's class. Java callers read them only to initialise the class (the
 * values they read are not used).
 */
@JvmField
var isInitialized = true

@JvmField
var enabled = true

@JvmField
var driveSyncEnabled = true

/**
 * While set, the list adapters' diff callbacks treat every item as changed, so all rows are bound
 * again. The flag itself is [AppUtils.forceRebind], which the Java diff callbacks read.
 */
var forceRebind: Boolean
    get() = AppUtils.forceRebind
    set(value) {
        // Writes straight through to AppUtils.forceRebind; this property keeps no value of its
        // own.
        AppUtils.forceRebind = value
    }

/**
 * Like isPremiumUser and isSyncSupported, this asks isPro() again on every call.
 */
fun isPremium(): Boolean = isPro()

fun isPremiumUser(): Boolean = isPro()

/** Drive sync is offered to pro users only (see [scheduleOneTimeSync]). */
fun isSyncSupported(): Boolean = isPro()

/**
 * The property isAtLeastO already compiles to a static isAtLeastO() getter, so the function form
 * needs another JVM name for Java; Kotlin callers still write isAtLeastO(). The same holds for the
 * four forms below.
 */
@JvmName("isAtLeastOCall")
fun isAtLeastO(): Boolean = isAtLeastO

@JvmName("isAtLeastPCall")
fun isAtLeastP(): Boolean = isAtLeastP

@JvmName("isAtLeastQCall")
fun isAtLeastQ(): Boolean = isAtLeastQ

@JvmName("isAtLeastRCall")
fun isAtLeastR(): Boolean = isAtLeastR

@JvmName("isAtLeastTiramisuCall")
fun isAtLeastTiramisu(): Boolean = isAtLeastTiramisu

fun isOreoOrAbove(): Boolean = isAtLeastO

/** RemoteAction and TextClassification.getActions() exist from API 28. */
fun supportsTextClassificationActions(): Boolean = isAtLeastP

/**
 * Despite its name, this returns whether the classification offers actions. The extension and the
 * top-level form both compile to a static hasEntities(TextClassification), so the second is
 * renamed for Java.
 */
fun TextClassification.hasEntities(): Boolean = hasTextClassificationActions(this)

@JvmName("hasEntitiesOf")
fun hasEntities(classification: TextClassification): Boolean = hasTextClassificationActions(classification)

/**
 * requireActivity throws IllegalStateException when the fragment isn't attached, and so does this
 * and both color helpers below.
 */
fun Fragment.requireAppContext(): Context = requireAppContext

fun getColorOf(colorRes: Int, fragment: Fragment): Int = fragment.getColor(colorRes)

fun resolveColor(colorRes: Int, fragment: Fragment): Int = fragment.getColor(colorRes)

/** The fragment's host, the home screen. */
fun Fragment.hostActivity(): HomeActivity = requireActivity() as HomeActivity

fun View.makeVisible() = show()

fun View.hideView() = hide()

/**
 * Same test as isSuccessful: true only for response code 0.
 */
fun isResponseOk(billingResult: BillingResult): Boolean = billingResult.isSuccessful()

/**
 * Suspend functions compile with a trailing Continuation parameter, so the extension and this form
 * would share one JVM signature without the rename.
 */
@JvmName("queryInAppPurchasesOf")
suspend fun queryInAppPurchases(client: BillingClient): List<Purchase> = client.queryInAppPurchases()

@JvmName("querySubscriptionsOf")
suspend fun querySubscriptions(client: BillingClient): List<Purchase> = client.querySubscriptions()

/**
 * Inlined at each call site, like getBackupFileName, so each call builds the name from the current
 * time.
 */
inline fun Context.backupFileName(extension: String): String = getBackupFileName(extension)

fun importZipBackup(context: Context, inputStream: InputStream, updateImportedPhrases: Boolean): Boolean =
    importPhrasesFromZip(context, inputStream, updateImportedPhrases)

fun imagesDir(context: Context): File = getImagesDir(context)

fun getImagesDirectory(context: Context): File = getImagesDir(context)

/**
 * The extension and the top-level getImagesDir(Context) compile to the same static method, so Java
 * sees this one as getImagesDirOf; the other "Of" names below avoid the same clash.
 */
@JvmName("getImagesDirOf")
fun Context.getImagesDir(): File = getImagesDir(this)

@JvmName("dpToPxOf")
fun Context.dpToPx(dp: Float): Int = dpToPx(this, dp)

@JvmName("isAccessibilityServiceEnabledOf")
fun isAccessibilityServiceEnabled(context: Context): Boolean = context.isAccessibilityServiceEnabled()

fun isServiceEnabled(context: Context): Boolean = context.isAccessibilityServiceEnabled()

/** The service can only be switched on or off by the user, on the accessibility settings screen. */
fun enableService(context: Context) = context.openAccessibilitySettings()

/**
 * enableService, disableService and openServiceSettings all just open the accessibility settings
 * screen.
 */
fun disableService(context: Context) = context.openAccessibilitySettings()

fun openServiceSettings(context: Context) = context.openAccessibilitySettings()

/**
 * The "keep the app running" guide: while the system still optimises the app's battery use, the
 * preferred option is the system request to stop that; once it is off, the fallback is the
 * manufacturer guide on dontkillmyapp.com.
 */
fun isPreferredOptionAvailable(activity: FragmentActivity): Boolean = !activity.isBatteryOptimizationDisabled()

/**
 * Starts the battery optimization exemption request for this package.
 */
fun openPreferredOption(activity: FragmentActivity) = activity.requestIgnoreBatteryOptimizations()

/**
 * Opens the manufacturer help page built by openBatteryOptimizationHelp.
 */
fun openFallbackOption(activity: FragmentActivity) = activity.openBatteryOptimizationHelp()

fun String.buildVariableSpans(
    context: Context,
    taskerBuiltInVarsMap: ArrayMap<String, String>,
    taskerUserVars: List<String>
): SpannableStringBuilder = highlightVariables(context, taskerBuiltInVarsMap, taskerUserVars)

/** Removes the trashed phrases' Drive copies, as [trashPhrases] does. */
fun removeShortcuts(context: Context, phraseIds: List<Long?>) = context.trashPhrases(phraseIds)

/**
 * Like setTextPreservingCursor, this replaces the text and moves the cursor to its end, so the
 * cursor's old position is lost.
 */
fun EditText.setEditTextValue(value: String, hasFocus: Boolean) = requestFocusShowKeyboard(value, hasFocus)

fun setTextPreservingCursor(editText: EditText, value: String, hasFocus: Boolean) =
    editText.requestFocusShowKeyboard(value, hasFocus)

fun prepareEditText(editText: EditText) = editText.requestFocusShowKeyboard()

@JvmName("getClipboardTextOf")
fun getClipboardText(clipboardManager: ClipboardManager): String = clipboardManager.getClipboardText()

/**
 * The receiver is passed along, but the clip goes to the clipboard fetched from context.
 */
fun copyImageUriToClipboard(clipboardManager: ClipboardManager, context: Context, uri: Uri) =
    clipboardManager.copyUriToClipboard(context, uri)

/** Every occurrence of [value] removed from the text. */
fun removeAll(text: CharSequence, value: String): String = text.toString().replace(value, "")

/**
 * Goes through putPreference, so an empty key writes nothing.
 */
fun putInt(preferences: SharedPreferences, key: String, value: Int) = preferences.putPreference(key, value)

/** From API 29 an app in the background cannot read the clipboard, so copies are detected by clicks. */
fun needsClipboardClickDetection(): Boolean = isAtLeastQ

/** AccessibilityService.InputMethod exists from API 33. */
fun supportsInputMethodApi(): Boolean = isAtLeastTiramisu

/**
 * Accepts any value type, but only the five types putPreference handles are stored.
 */
@JvmName("putPreferenceOf")
fun putPreference(preferences: SharedPreferences, key: String, value: Any?) = preferences.putPreference(key, value)

// Context-first forms of the window placement helpers (OverlayController calls them this way).
@JvmName("positionWindowDefaultOf")
fun positionWindowDefault(
    context: Context,
    searchBoxBounds: RectF,
    measuredHeight: Int,
    measuredWidth: Int,
    displayCutout: DisplayCutout?,
    displayMetrics: DisplayMetrics,
    params: WindowManager.LayoutParams
) = context.positionWindowDefault(searchBoxBounds, measuredHeight, measuredWidth, displayCutout, displayMetrics, params)

/**
 * editorInAppSubtype is passed through unchanged; the Default form above fixes it to false.
 */
@JvmName("positionWindowOf")
fun positionWindow(
    context: Context,
    searchBoxBounds: RectF,
    measuredHeight: Int,
    measuredWidth: Int,
    displayCutout: DisplayCutout?,
    displayMetrics: DisplayMetrics,
    params: WindowManager.LayoutParams,
    editorInAppSubtype: Boolean
) = context.positionWindow(searchBoxBounds, measuredHeight, measuredWidth, displayCutout, displayMetrics, params, editorInAppSubtype)

/** Tasker variables are a premium feature (the adapters only build the map for pro users). */
fun isApiSupported(): Boolean = isPro()

/** The Tasker variable map an adapter shows beside the phrases. */
fun prepareContext(context: Context): ArrayMap<String, String> = context.getTaskerVariablesMap()
