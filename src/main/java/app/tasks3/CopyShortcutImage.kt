/*
 * Copies the image behind a content URI into the app's images directory. The copy gets a random
 * UUID name with the extension that matches its MIME type. That name is stored on the activity
 * before the copy runs in the activity's IO scope context.
 */
package app.tasks3

import android.net.Uri
import android.webkit.MimeTypeMap
import logging.Logger2
import app.premium2.getImagesDir
import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.UUID

suspend fun copyShortcutImage(activity: ImageShortcutEditorActivity, uri: Uri) {
    try {
        val cR = activity.contentResolver
        val mime = MimeTypeMap.getSingleton()
        val type = cR.getType(uri)
        val ext = mime.getExtensionFromMimeType(type)
        activity.imageFileName = UUID.randomUUID().toString() + "." + ext
        // If the stream cannot be opened, the function returns with imageFileName already set to
        // the new name.
        val inputStream: InputStream = activity.contentResolver.openInputStream(uri) ?: return
        val imageFile = File(getImagesDir(activity.applicationContext), activity.imageFileName)
        withContext(activity.ioScope.coroutineContext) {
            imageFileCopier(imageFile, inputStream, activity)
        }
    } catch (e: IOException) {
        Logger2.logger.error("Error $e")
        return
    }
}
