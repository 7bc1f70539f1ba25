/*
 * Adds a given list of phrase list items to the list editor. It launches a PhraseSaver with the
 * same list in a scope obtained from the activity. It then wraps each item in an EditableListItem
 * with false as the first argument and appends the wrapped items to the activity's items. Both
 * steps use the same list object, so what is saved and what is shown come from the same items.
 */
package app.tasks3;

import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;

import java.util.ArrayList;
import java.util.List;

import app.persistence.PhraseListItem;
import app.home.EditableListItem;
import collectionutil.CollectionHelpers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import core.VoidResult;
import functional.TwoArgFunction;
import launching.ByteUtil;
import suspending.SuspendLambda2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PhraseListLoader3 extends SuspendLambda2 implements TwoArgFunction {
    public final PhraseListEditorActivity activity;
    /**
     * Every element must be a PhraseListItem, because the loop casts each one.
     */
    public final List phrases;

    public PhraseListLoader3(PhraseListEditorActivity phraseListEditorActivity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = phraseListEditorActivity;
        this.phrases = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PhraseListLoader3 task = (PhraseListLoader3) create((CoroutineScope) obj, (Continuation) obj2);
        Object unit = VoidResult.INSTANCE;
        task.invokeSuspend(unit);
        // invokeSuspend's return value is dropped, so callers always get the unit result.
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhraseListLoader3(this.activity, this.phrases, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        PhraseListEditorActivity phraseListEditorActivity = this.activity;
        List list = this.phrases;
        // Saving is started before the items are appended to the editor.
        ByteUtil.launch(com.bumptech.glide.d_2.U(phraseListEditorActivity), null, null, new PhraseSaver(list, null), 3);
        ArrayList arrayList = new ArrayList(CollectionHelpers.sizeOrDefault(list, 10));
        for (Object obj2 : list) {
            // Example: a list of three items appends three EditableListItem entries, in order,
            // after any entries already in items.
            arrayList.add(new EditableListItem(false, (PhraseListItem) obj2));
        }
        phraseListEditorActivity.items.addAll(arrayList);
        return VoidResult.INSTANCE;
    }
}
