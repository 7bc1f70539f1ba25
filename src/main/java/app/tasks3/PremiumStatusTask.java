package app.tasks3;

import com.teldavo.lantelix.utils.LantelixApp;

/**
 * Calls e3.a_2.q().s with the stored count and returns its result unchanged. It never suspends, so
 * it needs no label.
 */
public final class PremiumStatusTask extends wa.h_2 implements db.p_2 {
    public final long count;

    public PremiumStatusTask(long j, ua.d_2 continuation) {
        count = j;
        super(2, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((PremiumStatusTask) m((nb.y_2) obj, (ua.d_2) obj2)).o(ra.q_2.a);
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        return new PremiumStatusTask(count, continuation);
    }

    @Override
    public final Object o(Object result) {
        va.a_2 suspended = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(result);
        LantelixApp lantelixApp = LantelixApp.instance;
        // ImageShortcutSaveTask casts this result to v9.c_2.
        return e3.a_2.q().s(count);
    }
}
