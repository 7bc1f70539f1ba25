package com.teldavo.lantelix

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.data.AppDatabaseProvider
import app.persistence.ClipboardSource
import app.persistence.PhraseDao
import app.premium2.toPhrase
import app.premium2.toProtoPhrase
import app.prefs.InternalPreferences
import com.google.api.client.http.AbstractInputStreamContent
import com.google.api.client.json.gson.GsonFactory
import com.google.api.client.util.DateTime
import com.google.api.services.drive.Drive
import com.google.api.services.drive.LocalDriveTransport
import com.google.api.services.drive.model.File
import com.teldavo.lantelix.persistence.db.entities.PhraseMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2
import phrase.proto.ProtoPhrase
import sync.drive.ByteArrayBody
import sync.drive.DownloadPhrasesCoroutine
import sync.drive.ReconcileDriveCoroutine
import sync.drive.SaveNewPhrasesCoroutine
import java.io.IOException

/**
 * Google Drive sync of the phrases (one-time after sign-in and periodic). Each phrase is one file
 * in the app's Drive app-data folder holding the phrase as an encoded ProtoPhrase; the file's id,
 * checksum and modified time are kept with the phrase (gdf_id, gdf_md5, gdf_modified_time).
 *
 * A run: delete the Drive files of phrases deleted here (the trash folder), upload the phrases that
 * have no Drive file yet, then bring in the Drive files not known here and reconcile the rest,
 * where the later modified time wins.
 */
class SyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    @JvmField
    val phraseDao: PhraseDao = AppDatabaseProvider.getPhraseDao()

    private lateinit var drive: Drive

    override suspend fun doWork(): Result {
        val account = com.bumptech.glide.d_2.T(applicationContext)
        if (account == null) {
            Logger2.getLogger(TAG).info("Worker result: no signed-in account, nothing to sync")
            return Result.success()
        }
        val firstSync = inputData.getBoolean("SCHEDULE_SYNC_WORK_ARG_KEY", false)
        drive = Drive.Builder(
            LocalDriveTransport(applicationContext, account.email ?: account.id),
            GsonFactory.getDefaultInstance(),
            null
        ).setApplicationName(applicationContext.getString(R.string.app_name)).build()

        return try {
            withContext(Dispatchers.IO) {
                deleteTrashedFiles()
                val localPhrases = phraseDao.getPhraseMetadata()
                val driveFiles = downloadFromDrive()
                val knownFileIds = localPhrases.mapNotNull { it.driveFileId }.toSet()
                val newFileIds = driveFiles.keys.filter { it !in knownFileIds }
                if (firstSync && knownFileIds.isEmpty()) {
                    // First sync of this device: every phrase kept in Drive comes in.
                    downloadPhrases(newFileIds.mapNotNull { driveFiles[it] })
                } else {
                    saveNewPhrases(newFileIds, driveFiles)
                }
                updateModifiedPhrases(localPhrases.filter { it.driveFileId != null }, driveFiles)
                uploadNewPhrases(localPhrases.filter { it.driveFileId == null })
            }
            InternalPreferences.RANGE.get(applicationContext).let { prefs ->
                (prefs as InternalPreferences).preferences.edit()
                    .putLong("LAST_SUCCESSFUL_SYNC_PREF_KEY", System.currentTimeMillis())
                    .apply()
            }
            Logger2.getLogger(TAG).info("Worker result: sync finished")
            Result.success()
        } catch (e: IOException) {
            Logger2.getLogger(TAG).error(e, "Worker result: sync failed, will retry")
            Result.retry()
        }
    }

    /** The files of the app-data folder, by id (all pages). */
    suspend fun downloadFromDrive(): Map<String, File> = withContext(Dispatchers.IO) {
        val files = LinkedHashMap<String, File>()
        var pageToken: String? = null
        do {
            val result = drive.files().list()
                .setSpaces(APP_DATA_FOLDER)
                .setFields("nextPageToken, files(id, name, modifiedTime, md5Checksum)")
                .setPageToken(pageToken)
                .execute()
            result.files?.forEach { files[it.id] = it }
            pageToken = result.nextPageToken
        } while (pageToken != null)
        Logger2.getLogger(TAG).info("Found ${files.size} files in Drive")
        files
    }

    /** Stores each Drive file as a new local phrase (DownloadPhrasesCoroutine). */
    suspend fun downloadPhrases(files: List<File>) {
        withContext(Dispatchers.IO, block(DownloadPhrasesCoroutine(this, files, null)))
    }

    /** Stores the Drive files of these ids as new local phrases (SaveNewPhrasesCoroutine). */
    suspend fun saveNewPhrases(fileIds: List<String>, files: Map<String, File>) {
        withContext(Dispatchers.IO, block(SaveNewPhrasesCoroutine(this, fileIds, files, null)))
    }

    /** Reconciles the synced phrases with their Drive files (ReconcileDriveCoroutine). */
    suspend fun updateModifiedPhrases(localPhrases: List<PhraseMetadata>, files: Map<String, File>) {
        withContext(Dispatchers.IO, block(ReconcileDriveCoroutine(this, localPhrases, files, null)))
    }

    /** Reads a Drive file as a phrase under the given local id (0 for a phrase not stored yet). */
    fun readPhraseFromFile(file: File, id: Long): ClipboardSource {
        val bytes = drive.files().get(file.id).executeMediaAsInputStream().use { it.readBytes() }
        val phrase = ProtoPhrase.ADAPTER.decode(bytes).toPhrase(ArrayList())
        val modifiedTime = file.modifiedTime?.value ?: System.currentTimeMillis()
        phrase.id = id
        phrase.timestamp = modifiedTime
        phrase.gdfId = file.id
        phrase.gdfMd5 = file.md5Checksum
        phrase.gdfModifiedTime = modifiedTime
        phrase.listItems?.forEach { it.phraseId = id }
        return phrase
    }

    /** The upload body of a phrase: its encoded ProtoPhrase. */
    fun createFileContent(phrase: ClipboardSource): AbstractInputStreamContent =
        ByteArrayBody(ProtoPhrase.ADAPTER.encode(phrase.toProtoPhrase(false))).setType(MIME_TYPE)

    /** Replaces the content of the Drive file; returns the file as Drive now has it. */
    fun updateDriveFile(content: AbstractInputStreamContent, file: File): File {
        val update = drive.files().update(file.id, File(), content).setFields(FILE_FIELDS)
        update.mediaHttpUploader?.setDirectUploadEnabled(true)
        return update.execute()
    }

    /** Uploads the phrases that have no Drive file yet and records their new files. */
    private fun uploadNewPhrases(phrases: List<PhraseMetadata>) {
        for (metadata in phrases) {
            val phrase = phraseDao.findPhraseById(metadata.id) ?: continue
            try {
                val fileMetadata = File()
                    .setName("phrase_${phrase.id}")
                    .setParents(listOf(APP_DATA_FOLDER))
                    .setModifiedTime(DateTime(phrase.timestamp))
                val create = drive.files().create(fileMetadata, createFileContent(phrase)).setFields(FILE_FIELDS)
                create.mediaHttpUploader?.setDirectUploadEnabled(true)
                val created = create.execute()
                phrase.gdfId = created.id
                phrase.gdfMd5 = created.md5Checksum
                phrase.gdfModifiedTime = created.modifiedTime?.value ?: phrase.timestamp
                phraseDao.updatePhrase(phrase)
                Logger2.getLogger(TAG).info("Uploaded phrase with shortcut '${phrase.shortcut}'")
            } catch (e: IOException) {
                Logger2.getLogger(TAG).error(e, "Error uploading phrase to drive")
            }
        }
    }

    /** Deletes the Drive files of the phrases trashed here (AppUtilsKt.trashPhrases). */
    private fun deleteTrashedFiles() {
        val trashed = java.io.File(applicationContext.filesDir, "trash").listFiles() ?: return
        for (trashFile in trashed) {
            try {
                drive.files().delete(trashFile.name).execute()
            } catch (e: com.google.api.client.googleapis.json.GoogleJsonResponseException) {
                // Already gone from Drive: nothing left to delete.
                if (e.statusCode != 404) throw e
            }
            trashFile.delete()
        }
    }

    /**
     * The one-time sync is expedited; before Android 12 WorkManager runs expedited work as a
     * foreground service, which shows this notification while the sync runs.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val manager = NotificationManagerCompat.from(applicationContext)
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(applicationContext.getString(R.string.sync))
                .build()
        )
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.sync)
            .setContentTitle(applicationContext.getString(R.string.sync))
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .build()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(NOTIFICATION_ID, notification)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun block(body: Any): suspend CoroutineScope.() -> Unit = body as suspend CoroutineScope.() -> Unit

    companion object {
        private const val TAG = "SyncWorker"
        private const val APP_DATA_FOLDER = "appDataFolder"
        private const val MIME_TYPE = "application/octet-stream"
        private const val FILE_FIELDS = "id, name, modifiedTime, md5Checksum"
        private const val CHANNEL_ID = "SYNC_NOTIFICATION_CHANNEL_ID"
        private const val NOTIFICATION_ID = 80003

        @JvmStatic
        fun updateDriveFile(worker: SyncWorker, content: AbstractInputStreamContent, file: File): File =
            worker.updateDriveFile(content, file)
    }
}
