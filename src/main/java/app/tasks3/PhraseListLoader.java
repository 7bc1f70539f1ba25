/*
 * Loads a phrase list for the list editor. It reads the list's items by id, stores copies of them
 * on the activity as originalItems, and appends wrappers around the loaded objects to the
 * activity's editable list. It then returns the phrase row found by the same id. Both activity
 * fields are written from inside the coroutine body, so the caller must run it where touching them
 * is allowed.
 */
package app.tasks3;

import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.home.EditableListItem;
import app.persistence.PhraseListItem;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda2;
import kotlinx.coroutines.CoroutineScope;
import app.data.AppDatabaseProvider;
import sizes.CollectionSizes;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PhraseListLoader extends SuspendLambda2 implements Function2 {
    public final long listId;
    public final PhraseListEditorActivity activity;

    public PhraseListLoader(long listId, PhraseListEditorActivity phraseListEditorActivity, Continuation continuation) {
        super(2, continuation);
        this.listId = listId;
        this.activity = phraseListEditorActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhraseListLoader(this.listId, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhraseListLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        long listId = this.listId;
        List<PhraseListItem> phraseListItems = AppDatabaseProvider.phraseDao().getPhraseListItems(listId);
        PhraseListEditorActivity phraseListEditorActivity = this.activity;
        // Copies of the stored items, detached from their row ids
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(phraseListItems, 10));
        for (PhraseListItem phraseListItem : phraseListItems) {
            // Each copy is a separate object, so later edits to the loaded items do not change
            // what originalItems holds.
            arrayList.add(new PhraseListItem(0, listId, phraseListItem.phrase, phraseListItem.position));
        }
        phraseListEditorActivity.originalItems = arrayList;
        ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(phraseListItems, 10));
        Iterator it = phraseListItems.iterator();
        while (it.hasNext()) {
            // Each wrapper starts with its flag set to false and holds the loaded object itself,
            // not a copy.
            arrayList2.add(new EditableListItem(false, (PhraseListItem) it.next()));
        }
        // addAll appends rather than replaces, so running the loader twice on one activity puts
        // the items into the editable list twice.
        phraseListEditorActivity.editableItems.addAll(arrayList2);
        return AppDatabaseProvider.phraseDao().getPhraseById(listId);
    }
}
