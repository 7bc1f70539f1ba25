/*
 * Starts a SubmitPhrasesAction for the phrase list adapter inside the coroutine scope it is given.
 * m copies the adapter and fragment into a new instance and records the scope. j then runs o on
 * that instance. o hands the submit action, built with a null continuation, to r2.m0_2.s with the
 * stored scope and returns Unit.
 */
package app.actions;

import app.home.PhraseListAdapter;

import com.teldavo.lantelix.ui.fragments.PhrasesFragment;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ObservePhrasesAction extends wa.h_2 implements db.p_2 {
    /**
     * Filled by m; o casts it to CoroutineScope, so it must be set before o runs.
     */
    public Object scope;
    public final PhrasesFragment fragment;
    public final PhraseListAdapter listAdapter;

    public ObservePhrasesAction(PhraseListAdapter listAdapter, PhrasesFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.listAdapter = listAdapter;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        ObservePhrasesAction action = (ObservePhrasesAction) m((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.o(unit);
        return unit;
    }

    @Override
    public final Continuation m(Object scope, Continuation continuation) {
        PhrasesFragment fragment = this.fragment;
        ObservePhrasesAction action = new ObservePhrasesAction(listAdapter, fragment, continuation);
        action.scope = scope;
        return action;
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(result);
        r2.m0_2.s((CoroutineScope) scope, null, null, new SubmitPhrasesAction(listAdapter, fragment, null), 3);
        return Unit.INSTANCE;
    }
}
