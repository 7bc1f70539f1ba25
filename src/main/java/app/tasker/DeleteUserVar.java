package app.tasker;

import app.data.AppDatabaseProvider;
import app.persistence.PhraseDao;
import app.persistence.TaskerUserVarEntity;
import app.db.coroutines.b0_2;

public final class DeleteUserVar extends wa.h_2 implements db.p_2 {

    public final TaskerUserVarEntity userVar;

    public DeleteUserVar(TaskerUserVarEntity taskerUserVarEntity, ua.d_2 continuation) {
        super(2, continuation);
        this.userVar = taskerUserVarEntity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // What o returns is dropped; j always returns ra.q_2.a.
        DeleteUserVar deleteUserVar = (DeleteUserVar) m(obj, (ua.d_2) obj2);
        deleteUserVar.o(ra.q_2.a);
        return ra.q_2.a;
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        return new DeleteUserVar(this.userVar, continuation);
    }

    /**
     * Deletes one stored variable within a transaction and returns ra.q_2.a.
     */
    @Override
    public final Object o(Object obj) {
        com.google.android.material.datepicker.e_2.L(obj);
        PhraseDao phraseDao = AppDatabaseProvider.getDao();
        TaskerUserVarEntity taskerUserVarEntity = this.userVar;
        b0_2 database = phraseDao.database;
        database.b();
        database.c();
        try {
            phraseDao.taskerUserVarDeleteAdapter.n(taskerUserVarEntity);
            // Reached only when the delete returns without throwing; a throw goes straight to the
            // finally block.
            database.p();
            return ra.q_2.a;
        } finally {
            // Runs whether or not the delete throws.
            database.k();
        }
    }
}
