/*
 * Coroutine body that writes two edited phrase-list entries back through the phrase DAO, then
 * stamps the owning list's modified time with the current clock. The constructor captures two
 * EditableListItem positions and the EditorListAdapter whose host is a PhraseListEditorActivity.
 * create copies those three captures into a new instance bound to a fresh continuation, and invoke
 * runs that copy's body once. Each entry is written only when its item is non-null, but the
 * modified-time update runs on every call.
 */
package app.home;

import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;
import app.persistence.PhraseListItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.suspend.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PersistUsedPhrasesJob extends SuspendLambda implements Function2 {
    public final EditableListItem $firstPosition;
    public final EditorListAdapter $holder;
    public final EditableListItem $secondPosition;

    public PersistUsedPhrasesJob(EditableListItem editableListItem, EditableListItem editableListItem2, EditorListAdapter editorListAdapter, Continuation continuation) {
        // Arity 2 matches the Function2 shape of a suspend lambda that takes a coroutine scope
        // plus the continuation.
        super(2, continuation);
        this.$firstPosition = editableListItem;
        this.$secondPosition = editableListItem2;
        this.$holder = editorListAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke does not run this instance: it builds a copy through create, runs the copy's body
        // directly, ignores what invokeSuspend returns and always answers Unit.
        PersistUsedPhrasesJob persistUsedPhrasesJob = (PersistUsedPhrasesJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        persistUsedPhrasesJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PersistUsedPhrasesJob(this.$firstPosition, this.$secondPosition, this.$holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        PhraseListItem phraseListItem = this.$firstPosition.item;
        if (phraseListItem != null) {
            LantelixApp lantelixApp = LantelixApp.instance;
            // The two writes run in order, first position before second, so when both items are
            // present the second update is the last one applied.
            AppDatabaseProvider.phraseDao().updateListItem(phraseListItem);
        }
        PhraseListItem phraseListItem2 = this.$secondPosition.item;
        if (phraseListItem2 != null) {
            LantelixApp lantelixApp2 = LantelixApp.instance;
            AppDatabaseProvider.phraseDao().updateListItem(phraseListItem2);
        }
        LantelixApp lantelixApp3 = LantelixApp.instance;
        // This runs even when both items are null, so the list's timestamp moves forward on every
        // run; the host must be a PhraseListEditorActivity or the cast throws ClassCastException.
        AppDatabaseProvider.phraseDao().updateModifiedTime(((PhraseListEditorActivity) this.$holder.host).getPhraseListId(), System.currentTimeMillis());
        return Unit.INSTANCE;
    }
}
