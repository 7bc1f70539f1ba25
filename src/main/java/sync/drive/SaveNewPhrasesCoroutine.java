/*
 * Coroutine body that adds Drive files as new local phrases. It walks $fileIds and resolves each
 * id to a Drive File through $may. Each phrase is read with id 0 and inserted with
 * phraseDao.insertPhrase; for a list phrase, its items are then pointed at the new row id and
 * inserted as one batch. An id with no File is skipped, and an IOException on one file is logged
 * without stopping the loop.
 */
package sync.drive;

import com.google.api.services.drive.model.File;
import com.teldavo.lantelix.SyncWorker;

import app.persistence.ClipboardSource;
import app.persistence.PhraseListItem;
import logging.Logger2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import l2.IIYD.QMTPEfUBdcxy;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveNewPhrasesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $fileIds;
    public final Map $may;
    public final SyncWorker this$0;

    public SaveNewPhrasesCoroutine(SyncWorker syncWorker, List list, Map map, Continuation continuation) {
        super(2, continuation);
        this.$fileIds = list;
        this.$may = map;
        this.this$0 = syncWorker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveNewPhrasesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveNewPhrasesCoroutine(this.this$0, this.$fileIds, this.$may, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SyncWorker syncWorker = this.this$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        for (String fileId : (List<String>) this.$fileIds) {
            // An id with no entry in $may is skipped without logging.
            File file = (File) this.$may.get(fileId);
            if (file != null) {
                try {
                    // The Kotlin methods declare no checked exceptions
                    if (false) {
                        throw (IOException) null;
                    }
                    // The second argument is the local row id; 0 is used here because the phrase
                    // has no row yet, while the reconcile path passes an existing id.
                    ClipboardSource phrase = syncWorker.readPhraseFromFile(file, 0);
                    Logger2.getLogger("SyncWorker").info("Saving new phrase with shortcut '" + phrase.shortcut + QMTPEfUBdcxy.fyOPJLt);
                    // insertPhrase returns the new row id, and the list items need it as their
                    // phraseId.
                    long phraseId = syncWorker.phraseDao.insertPhrase(phrase);
                    if (phrase.isList) {
                        Iterable list = phrase.listItems;
                        if (list != null) {
                            // collectionSizeOrDefault gives the size when list is a Collection and
                            // 10 otherwise; the value only sets the initial capacity.
                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                PhraseListItem phraseListItem = (PhraseListItem) it.next();
                                // Each item object is changed in place to point at the new phrase
                                // row, then collected for the single insertListItems call.
                                phraseListItem.phraseId = phraseId;
                                arrayList.add(phraseListItem);
                            }
                            syncWorker.phraseDao.insertListItems(arrayList);
                        }
                    }
                } catch (IOException e) {
                    Logger2.getLogger("SyncWorker").error(e, "Error getting new phrase from drive");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
