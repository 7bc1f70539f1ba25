/*
 * Launches ImagesObserveCoroutine for an adapter and ImagesFragment in the CoroutineScope this
 * body is invoked with, and returns Unit without waiting for it. The scope reaches invokeSuspend
 * only through the repository field that create fills, and the launched coroutine outlives this
 * short body.
 */
package app.actions;

import com.teldavo.lantelix.ui.fragments.ImagesFragment;

import app.home.PhraseListAdapter;
import builders.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import suspending.SuspendTask;

public final class ImagesFragmentObserver extends SuspendTask implements Function2 {
    public final ImagesFragment fragment;
    /**
     * Holds the CoroutineScope passed to create; it is null until then, and invokeSuspend casts it
     * without a check.
     */
    public Object repository;
    public final PhraseListAdapter scope;

    public ImagesFragmentObserver(PhraseListAdapter adapter, ImagesFragment imagesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = imagesFragment;
        this.scope = adapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made on each call so the scope is set on it before the body runs; the
        // result of invokeSuspend is dropped in favour of Unit.
        ImagesFragmentObserver parseExternalJsonToImportedModel = (ImagesFragmentObserver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit sharedPreferences = Unit.INSTANCE;
        parseExternalJsonToImportedModel.invokeSuspend(sharedPreferences);
        return sharedPreferences;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImagesFragmentObserver parseExternalJsonToImportedModel = new ImagesFragmentObserver(scope, fragment, continuation);
        parseExternalJsonToImportedModel.repository = obj;
        return parseExternalJsonToImportedModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        BuildersKt.launch((CoroutineScope) repository, null, null, new ImagesObserveCoroutine(scope, fragment, null), 3);
        return Unit.INSTANCE;
    }
}
