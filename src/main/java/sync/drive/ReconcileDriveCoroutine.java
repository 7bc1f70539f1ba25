/*
 * Coroutine body that reconciles local phrases with their Drive files by modification time. Each
 * local metadata entry is matched to a Drive File through $may by drive file id, and the newer
 * side wins. A newer local phrase is uploaded through SyncWorker.updateDriveFile and its sync info
 * is recorded. A newer Drive file is read back and written locally by a SyncTask of kind 0 inside
 * runInTransaction. An entry with no Drive match, no local row or equal times is left alone, and
 * each failure is logged before the loop moves on.
 */
package sync.drive;

import com.google.api.services.drive.model.File;
import com.teldavo.lantelix.SyncWorker;
import com.teldavo.lantelix.persistence.db.entities.PhraseMetadata;
import com.teldavo.lantelix.utils.LantelixApp;

import app.persistence.ClipboardSource;
import app.data.AppDatabaseProvider;
import logging.LogWriter;
import logging.Logger2;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReconcileDriveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $localPhrases;
    public final Map $may;
    public final SyncWorker this$0;

    public ReconcileDriveCoroutine(SyncWorker syncWorker, List list, Map map, Continuation continuation) {
        super(2, continuation);
        this.$localPhrases = list;
        this.$may = map;
        this.this$0 = syncWorker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReconcileDriveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReconcileDriveCoroutine(this.this$0, this.$localPhrases, this.$may, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        for (PhraseMetadata phraseMetadata : (List<PhraseMetadata>) this.$localPhrases) {
            String driveFileId = phraseMetadata.getDriveFileId();
            // $may maps Drive file ids to File objects; an entry whose id has no File in the map
            // is skipped.
            File file = (File) this.$may.get(driveFileId);
            if (file != null) {
                SyncWorker syncWorker = this.this$0;
                // If no phrase row exists for the metadata id, the entry is skipped.
                ClipboardSource localPhrase = syncWorker.phraseDao.findPhraseById(phraseMetadata.getId());
                if (localPhrase != null) {
                    // The Drive time is DateTime.getValue() in epoch milliseconds. For example,
                    // local 1700 against Drive 1500 uploads, Drive 1800 against local 1700
                    // downloads, and 1700 against 1700 does nothing.
                    if (phraseMetadata.getModifiedTime() > file.getModifiedTime().getValue()) {
                        Logger2.getLogger("SyncWorker").info("Updating drive file with shortcut " + localPhrase.shortcut + " with local data, modified time is " + localPhrase.timestamp);
                        try {
                            // The Kotlin methods declare no checked exceptions
                            if (false) {
                                throw (IOException) null;
                            }
                            // Content built from the local phrase overwrites the existing Drive
                            // file, and the File returned by that update is used below.
                            File updatedFile = SyncWorker.updateDriveFile(syncWorker, syncWorker.createFileContent(localPhrase), file);
                            app.persistence.PhraseDao phraseDao = syncWorker.phraseDao;
                            long phraseId = localPhrase.id;
                            String md5Checksum = updatedFile.getMd5Checksum();
                            // The stored modified time and checksum come from the updated file,
                            // not from the older File in $may.
                            phraseDao.updateSyncInfo(phraseId, updatedFile.getModifiedTime().getValue(), md5Checksum);
                        } catch (IOException e) {
                            // An upload failure is logged, and updateSyncInfo is skipped, so the
                            // local sync info stays as it was.
                            Logger2.getLogger("SyncWorker").error(e, "Error updating file in drive");
                        }
                    } else if (file.getModifiedTime().getValue() > phraseMetadata.getModifiedTime()) {
                        try {
                            // Passing the local id makes the phrase read from Drive carry the
                            // existing row id, so SyncTask kind 0 updates that row instead of
                            // inserting a new one.
                            ClipboardSource drivePhrase = syncWorker.readPhraseFromFile(file, localPhrase.id);
                            localPhrase.phrase = drivePhrase.phrase;
                            localPhrase.description = drivePhrase.description;
                            LogWriter logWriter = Logger2.getLogger("SyncWorker");
                            String shortcut = drivePhrase.shortcut;
                            // The log names the kind of the phrase: list, action.
                            logWriter.info("Updating local phrase with shortcut '" + shortcut + "' from drive, " + drivePhrase.isList + ", " + drivePhrase.isAction);
                            LantelixApp lantelixApp = LantelixApp.instance;
                            // The transaction writes drivePhrase: the phrase row is updated and,
                            // for a list, its items are replaced, all in one runInTransaction
                            // call.
                            AppDatabaseProvider.getDatabase().runInTransaction(new SyncTask(syncWorker, drivePhrase, 0));
                        } catch (Exception e2) {
                            Logger2.getLogger("SyncWorker").error(e2, "Error updating local data from drive");
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
