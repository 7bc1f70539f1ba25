/*
 * Suspending lambda that loads a phrase's id and shortcut for one phrase id, given at
 * construction. create makes a fresh instance with the same id for each continuation, and invoke
 * runs it at once with Unit. invokeSuspend runs a one-parameter SELECT on the phrases table
 * through the phrase DAO's database, without suspending at any point. It returns a ShortcutName
 * when a row is found, or null when none is found.
 */
package app.tasker;

import android.database.Cursor;

import com.google.android.material.datepicker.ResultChecks;
import com.teldavo.lantelix.persistence.db.entities.ShortcutName;
import com.teldavo.lantelix.utils.LantelixApp;

import java.util.TreeMap;

import app.db.coroutines.Database;
import app.db.coroutines.SqlQuery;
import app.db.query.QueryFactory;
import app.persistence.PhraseDao;

import basetypes.UnitValue;

import kotlin.coroutines.Continuation;

import helpers.ByteUtil;
import kotlinx.coroutines.CoroutineScope;

import app.services.AppServices;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadShortcutNameCoroutine extends lambdas.SuspendLambda2 implements db.BinaryFunction {
    /**
     * The phrase id bound to the query's single parameter; it is copied into each instance made by
     * create.
     */
    public final long $phraseId;

    public LoadShortcutNameCoroutine(long phraseId, Continuation continuation) {
        super(2, continuation);
        this.$phraseId = phraseId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadShortcutNameCoroutine(this.$phraseId, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The created instance is run directly with Unit as the resume value, so the query starts
        // when invoke is called.
        return ((LoadShortcutNameCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume result is rethrown before any database work starts.
        ResultChecks.throwOnFailure(result);
        LantelixApp lantelixApp = LantelixApp.instance;
        PhraseDao phraseDao = AppServices.getPhraseDao();
        phraseDao.getClass();
        TreeMap queryPool = SqlQuery.QUERY_POOL;
        // The query comes from a pool, takes one bound argument and is released in the finally
        // block below.
        SqlQuery query = QueryFactory.acquire("SELECT id, shortcut FROM phrases WHERE id = ?", 1);
        query.bindLong(1, this.$phraseId);
        Database database = phraseDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = ByteUtil.query(database, query, false);
        Object shortcutName;
        try {
            boolean moveToFirst = cursor.moveToFirst();
            String shortcut = null;
            shortcutName = null;
            // When no phrase has this id, the cursor is empty and the result stays null.
            if (moveToFirst) {
                long id = cursor.getLong(0);
                // A NULL shortcut column gives a ShortcutName with a null shortcut, not an empty
                // string.
                if (!cursor.isNull(1)) {
                    shortcut = cursor.getString(1);
                }
                shortcutName = new ShortcutName(id, shortcut);
            }
        } finally {
            // The cursor is closed and the query returned to its pool even when reading the row
            // throws.
            cursor.close();
            query.release();
        }
        return shortcutName;
    }
}
