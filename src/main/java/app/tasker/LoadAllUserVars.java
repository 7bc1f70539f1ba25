package app.tasker;

import app.data.AppDatabaseProvider;

public final class LoadAllUserVars extends wa.h_2 implements db.p_2 {
    public LoadAllUserVars(ua.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LoadAllUserVars) m(obj, (ua.d_2) obj2)).o(ra.q_2.a);
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        return new LoadAllUserVars(continuation);
    }

    /**
     * Returns the DAO's result as it is, without filtering or reordering.
     */
    @Override
    public final Object o(Object obj) {
        com.google.android.material.datepicker.e_2.L(obj);
        return AppDatabaseProvider.getDao().getTaskerUserVars();
    }
}
