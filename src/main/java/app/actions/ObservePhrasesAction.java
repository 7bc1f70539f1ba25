package app.actions;

import app.home.PhraseListAdapter;

import com.teldavo.lantelix.ui.fragments.PhrasesFragment;

/**
 * Launches SubmitPhrasesAction for the list adapter inside the scope this action was started with.
 */
public final class ObservePhrasesAction extends wa.h_2 implements db.p_2 {
    public Object scope;
    public final PhrasesFragment fragment;
    public final PhraseListAdapter listAdapter;

    public ObservePhrasesAction(PhraseListAdapter listAdapter, PhrasesFragment fragment, ua.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.listAdapter = listAdapter;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        ObservePhrasesAction action = (ObservePhrasesAction) m((nb.y_2) scope, (ua.d_2) continuation);
        ra.q_2 unit = ra.q_2.a;
        action.o(unit);
        return unit;
    }

    @Override
    public final ua.d_2 m(Object scope, ua.d_2 continuation) {
        PhrasesFragment fragment = this.fragment;
        ObservePhrasesAction action = new ObservePhrasesAction(listAdapter, fragment, continuation);
        // The scope is kept so o() can launch the child in it. An instance built with the
        // constructor alone has a null scope.
        action.scope = scope;
        return action;
    }

    @Override
    public final Object o(Object result) {
        va.a_2 suspended = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(result);
        r2.m0_2.s((nb.y_2) scope, null, null, new SubmitPhrasesAction(listAdapter, fragment, null), 3);
        return ra.q_2.a;
    }
}
