/*
 * Coroutine body that totals usage_count over all rows of the phrases table with one SQL query and
 * returns the sum as an Integer.
 */
package app.tasks3;

import android.database.Cursor;

import app.db.coroutines.Database;
import app.db.coroutines.DatabaseConnection;
import app.persistence.PhraseDao;
import app.util.SqlQueryFactory;
import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.jvm.SuspendLambda2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.data.AppDatabaseProvider;
import runtime.ByteUtil;
import kotlinx.coroutines.CoroutineScope;

import java.util.TreeMap;

public final class SumPhraseUsage extends SuspendLambda2 implements Function2 {

    public SumPhraseUsage(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SumPhraseUsage) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SumPhraseUsage(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        int defaultCount = 0;
        LantelixApp app = LantelixApp.instance;
        PhraseDao phraseDao = AppDatabaseProvider.phraseDao();
        phraseDao.getClass();
        TreeMap pool = DatabaseConnection.queryPool;
        // The query takes no bound arguments, so the argument count is 0.
        DatabaseConnection _sql = SqlQueryFactory.createQuery("SELECT sum(phrases.usage_count) FROM phrases",  0);
        int usageCount;
        Database __db = phraseDao.database;
        __db.beginWork();

        Cursor cursor = ByteUtil.queryCursor(__db, _sql, false);
        try {
            // An aggregate with no GROUP BY yields one row, so the default of 0 is used only when
            // the cursor has no row at all.
            if (cursor.moveToFirst()) {
                usageCount = cursor.getInt(0);
            } else {
                usageCount = defaultCount;
            }
        } finally {
            // The cursor is closed and the query released even when reading throws.
            cursor.close();
            _sql.release();
        }

        // Boxed so the value can be returned as the coroutine result.
        return new Integer(usageCount);
    }


}
