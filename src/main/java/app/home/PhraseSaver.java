/*
 * Coroutine body that writes an edited phrase list item back through the DAO. It then stamps the
 * owning shortcut, found through the holder's activity, with the current time. EditorTextWatcher
 * starts it after changing the item's phrase in memory. create copies the item and holder into a
 * fresh instance for each run.
 */
package app.home;

import app.data.AppDatabaseProvider;
import app.persistence.PhraseListItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.suspend.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PhraseSaver extends SuspendLambda implements Function2 {
    public final PhraseListItem phrase;
    public final PhraseItemViewHolder viewHolder;

    public PhraseSaver(PhraseListItem phraseListItem, PhraseItemViewHolder viewHolder, Continuation continuation) {
        super(2, continuation);
        this.phrase = phraseListItem;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhraseSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhraseSaver(phrase, viewHolder, continuation);
    }

    /**
     * The two calls run in order, so a failure in the item update leaves the shortcut's timestamp
     * unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.material.datepicker.e_2.L(obj);
        AppDatabaseProvider.getInstance().updatePhraseListItem(phrase);
        AppDatabaseProvider.getInstance().updatePhraseTimestamp(viewHolder.activity.shortcut.getId(), System.currentTimeMillis());
        return Unit.INSTANCE;
    }

}
