/*
 * Runnable that writes one phrase from Drive into the local database through SyncWorker.phraseDao,
 * choosing the write by kind. Kind 0 updates an existing phrase and rebuilds its list items; any
 * other kind inserts the phrase and its items. The shown callers run it inside runInTransaction:
 * the reconcile path passes kind 0 and the download path kind 1.
 */
package sync.drive;

import app.persistence.ClipboardSource;
import app.persistence.PhraseListItem;
import app.persistence.PhraseDao;
import com.teldavo.lantelix.SyncWorker;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class SyncTask implements Runnable {
    // 0 updates an existing phrase and replaces its list items, any other value inserts it as new
    public final int kind;
    public final SyncWorker worker;
    public final ClipboardSource request;

    public SyncTask(SyncWorker syncWorker, ClipboardSource clipboardSource, int i) {
        kind = i;
        worker = syncWorker;
        request = clipboardSource;
    }

    @Override
    public final void run() {
        int i = kind;
        ClipboardSource clipboardSource = request;
        SyncWorker syncWorker = worker;
        switch (i) {
            case 0:
                syncWorker.phraseDao.updatePhrase(clipboardSource);
                // If the phrase is not a list, or its listItems is null, only the phrase row is
                // updated and its existing items are left untouched.
                if (clipboardSource.isList) {
                    Iterable list = clipboardSource.listItems;
                    if (list != null) {
                        // collectionSizeOrDefault gives the size for a Collection and 10
                        // otherwise; the value is only an initial capacity.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            PhraseListItem phraseListItem = (PhraseListItem) it.next();
                            // Every item gets id 0 and the existing phrase id before the batch
                            // insert.
                            phraseListItem.id = 0L;
                            phraseListItem.phraseId = clipboardSource.id;
                            arrayList.add(phraseListItem);
                        }
                        PhraseDao phraseDao = syncWorker.phraseDao;
                        // The old items are deleted by phrase id first, and the rebuilt list is
                        // inserted after that.
                        phraseDao.deleteListItems(clipboardSource.id);
                        phraseDao.insertListItems(arrayList);
                        return;
                    }
                    return;
                }
                return;
            default:
                // insertPhrase returns the new row id, which is copied into each item's phraseId
                // before the batch insert; item ids are not reset on this path.
                long phraseId = syncWorker.phraseDao.insertPhrase(clipboardSource);
                if (clipboardSource.isList) {
                    Iterable list2 = clipboardSource.listItems;
                    if (list2 != null) {
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                        Iterator it2 = list2.iterator();
                        while (it2.hasNext()) {
                            PhraseListItem phraseListItem2 = (PhraseListItem) it2.next();
                            phraseListItem2.phraseId = phraseId;
                            arrayList2.add(phraseListItem2);
                        }
                        syncWorker.phraseDao.insertListItems(arrayList2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
