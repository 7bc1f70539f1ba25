/*
 * Removes one stored user variable from the database. j asks m for a fresh instance that holds the
 * same entity and the given Continuation, then runs o on it. o fetches the DAO and passes the
 * entity to the DAO's delete adapter between calls on the DAO's database.
 */
package app.tasker;

import app.data.AppDatabaseProvider;
import app.persistence.PhraseDao;
import app.persistence.TaskerUserVarEntity;
import app.db.coroutines.b0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DeleteUserVar extends wa.h_2 implements db.p_2 {

    /**
     * The entity to remove. m copies this reference into every new instance, so each run targets
     * the same entity.
     */
    public final TaskerUserVarEntity userVar;

    public DeleteUserVar(TaskerUserVarEntity taskerUserVarEntity, Continuation continuation) {
        super(2, continuation);
        this.userVar = taskerUserVarEntity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // What o returns is dropped; j always returns Unit.INSTANCE.
        DeleteUserVar deleteUserVar = (DeleteUserVar) m(obj, (Continuation) obj2);
        deleteUserVar.o(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new DeleteUserVar(this.userVar, continuation);
    }

    /**
     * Deletes one stored variable within a transaction and returns Unit.INSTANCE.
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
            database.p();
            return Unit.INSTANCE;
        } finally {
            // k sits in finally, so it runs after p when the delete succeeds and also when n
            // throws, in which case p is skipped.
            database.k();
        }
    }
}
