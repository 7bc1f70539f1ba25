package app.tasks3

import android.net.Uri
import app.data.AppDatabaseProvider
import app.persistence.ClipboardSource
import app.persistence.PhraseListItem
import com.teldavo.lantelix.ui.activities.ActionsEditorActivity
import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity
import com.teldavo.lantelix.ui.activities.SelectAppActivity
import com.teldavo.lantelix.ui.activities.SettingCategories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream

/**
 * Runs a coroutine body class of this package (a suspend lambda class taking the scope and the
 * continuation, built with a null continuation) inside the calling coroutine and returns what the
 * body returns. This is how the Kotlin files call the decompiled Java bodies:
 * `FindPhraseByKey(key, null).invoke<Package?>()`.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Function2<*, *, *>.invoke(): T =
    (this as suspend CoroutineScope.() -> T).invoke(CoroutineScope(currentCoroutineContext()))

/** The launcher apps the picker offers (LauncherAppsLoader). */
suspend fun loadLauncherApps(activity: SelectAppActivity): List<AppInfo> =
    LauncherAppsLoader(activity, null).invoke()

/** Number of stored phrases, the count the free phrase limit is checked against (PhraseLimitLoader). */
suspend fun loadPhraseLimit(): Int = PhraseLimitLoader(null).invoke()

/** Number of stored image phrases (PhraseCountLoader). */
suspend fun loadPhraseCount(): Int = PhraseCountLoader(null).invoke()

/** Saves the edited action phrase under the shortcut in the editor's shortcut field (ActionsSaver). */
suspend fun saveActionsCoroutine(activity: ActionsEditorActivity) {
    ActionsSaver(activity, activity.binding.shortcutEditText.text.toString(), null).invoke<Any?>()
}

/**
 * Copies the picked image into [file] (in the editor's images folder), closing both streams. The
 * caller runs it on the editor's io scope.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun imageFileCopier(file: File, input: InputStream, activity: ImageShortcutEditorActivity) {
    input.use { source -> file.outputStream().use { target -> source.copyTo(target) } }
}

/** Writes the zip backup to [uri]; true when it was written (PhraseExporter). */
suspend fun phraseExporter(activity: SettingCategories, uri: Uri): Boolean =
    PhraseExporter(activity, uri, null).invoke()

/** Inserts the new image shortcut; returns its row id (ImageShortcutLookupContinuation). */
suspend fun saveNewImageShortcutCoroutine(activity: ImageShortcutEditorActivity, isPinned: Boolean): Long =
    ImageShortcutLookupContinuation(activity, isPinned, null).invoke()

/** Stores the edits of an existing image shortcut (ImageShortcutCleanup). */
suspend fun saveModifiedImageShortcutCoroutine(activity: ImageShortcutEditorActivity, isPinned: Boolean) {
    ImageShortcutCleanup(activity, isPinned, null).invoke<Any?>()
}

/** Inserts the list phrase being created and returns it as stored (CreatePhraseTask). */
suspend fun createPhraseTask(activity: PhraseListEditorActivity): ClipboardSource? =
    CreatePhraseTask(activity, null).invoke()

/** Stores one item of a list phrase. */
suspend fun savePhraseItem(item: PhraseListItem) {
    withContext(Dispatchers.IO) {
        item.id = AppDatabaseProvider.phraseDao().insertListItem(item)
    }
}
