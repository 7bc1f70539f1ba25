package app.tasks3;

import com.teldavo.lantelix.utils.LantelixApp;

/**
 * Calls e3.a_2.q().s with the stored id and returns the result as is. It has no suspension point,
 * so it needs no label.
 */
public final class PhraseLoadTask extends wa.h_2 implements db.p_2 {
    public final long id;

    public PhraseLoadTask(long j, ua.d_2 continuation) {
        id = j;
        super(2, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((PhraseLoadTask) m((nb.y_2) obj, (ua.d_2) obj2)).o(ra.q_2.a);
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        return new PhraseLoadTask(id, continuation);
    }

    @Override
    public final Object o(Object obj) {
        va.a_2 suspended = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp lantelixApp = LantelixApp.instance;
        return e3.a_2.q().s(id);
    }
}
