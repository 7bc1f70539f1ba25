/*
 * Coroutine body that imports a list of Drive files into the local phrase store, one file at a
 * time. Each file is read through SyncWorker.readPhraseFromFile with id 0. List phrases are
 * written inside runInTransaction by a SyncTask of kind 1, which inserts the phrase and its items;
 * other phrases are inserted directly. invoke gets a fresh instance from create, bound to the same
 * worker and list, and runs it to the end without suspending.
 */
package sync.drive;

import com.google.api.services.drive.model.File;
import com.teldavo.lantelix.SyncWorker;
import com.teldavo.lantelix.utils.LantelixApp;

import app.persistence.ClipboardSource;
import app.data.AppDatabaseProvider;
import logging.Logger2;

import java.io.IOException;
import java.util.List;

import l8.JR.FyAhcSzajDY;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DownloadPhrasesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $downloadPhrases;
    public final SyncWorker this$0;

    public DownloadPhrasesCoroutine(SyncWorker syncWorker, List list, Continuation continuation) {
        super(2, continuation);
        this.$downloadPhrases = list;
        this.this$0 = syncWorker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance from create, so the captured worker and list are shared
        // but the coroutine state is not.
        return ((DownloadPhrasesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadPhrasesCoroutine(this.this$0, this.$downloadPhrases, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SyncWorker syncWorker = this.this$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        // An IOException for one file is logged and the loop goes on to the next file; exceptions
        // of other types are not caught and end the whole run.
        for (File file : (List<File>) this.$downloadPhrases) {
            try {
                // The Kotlin methods declare no checked exceptions
                if (false) {
                    throw (IOException) null;
                }
                ClipboardSource phrase = syncWorker.readPhraseFromFile(file, 0);
                if (phrase.isList) {
                    LantelixApp lantelixApp = LantelixApp.instance;
                    // SyncTask kind 1 inserts the phrase and then its items with the new row id,
                    // and runInTransaction groups those writes.
                    AppDatabaseProvider.getDatabase().runInTransaction(new SyncTask(syncWorker, phrase, 1));
                } else {
                    // A phrase that is not a list has no item rows, so one insert is enough.
                    syncWorker.phraseDao.insertPhrase(phrase);
                }
            } catch (IOException e) {
                Logger2.getLogger(FyAhcSzajDY.dvWXfbBTji).error(e, "Error downloading phrase");
            }
        }
        // The body never returns COROUTINE_SUSPENDED, so the whole list is handled in one step.
        return Unit.INSTANCE;
    }
}
