/*
 * Collects the name of each user variable stored in the database into a new list and returns that
 * list. The query and the mapping both run synchronously in invokeSuspend, with the dao taken from
 * the shared provider.
 */
package app.tasks3;

import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.persistence.TaskerUserVarEntity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda2;
import kotlinx.coroutines.CoroutineScope;
import app.data.AppDatabaseProvider;
import sizes.CollectionSizes;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PhraseTextsLoader extends SuspendLambda2 implements Function2 {

    public PhraseTextsLoader(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhraseTextsLoader(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhraseTextsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        List taskerUserVariables = AppDatabaseProvider.phraseDao().getTaskerUserVariables();
        // The list's capacity comes from the source through the size helper, with 10 as the
        // fallback.
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(taskerUserVariables, 10));
        Iterator it = taskerUserVariables.iterator();
        while (it.hasNext()) {
            // Names keep the query's order, and nothing here filters out duplicates or nulls.
            arrayList.add(((TaskerUserVarEntity) it.next()).name);
        }
        return arrayList;
    }
}
