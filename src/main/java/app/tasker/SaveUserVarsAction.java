/*
 * Stores the variable names checked in the settings activity's adapter. o binds the checked names
 * into a SELECT ... IN (...) query to collect the names already in tasker_user_variables. It then
 * reads the checked names again, combines them with that result through y0, wraps each remaining
 * name in a new entity and passes the batch to the DAO's insert adapter. A
 * SQLiteConstraintException from the insert is caught and passed to dc.c_2.b with a message
 * instead of being thrown on. j discards o's result and returns Unit.
 */
package app.tasker;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import com.teldavo.lantelix.taskerplugin.TaskerUpdateUserVarActionSettingActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.data.AppDatabaseProvider;
import app.persistence.PhraseDao;
import app.persistence.TaskerUserVarEntity;
import nb.a0_2;
import app.db.coroutines.b0_2;
import app.db.coroutines.g0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SaveUserVarsAction extends wa.h_2 implements db.p_2 {
    public final TaskerUpdateUserVarActionSettingActivity activity;

    public SaveUserVarsAction(TaskerUpdateUserVarActionSettingActivity taskerUpdateUserVarActionSettingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = taskerUpdateUserVarActionSettingActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // What o returns is dropped; j always returns Unit.INSTANCE.
        SaveUserVarsAction saveUserVarsAction = (SaveUserVarsAction) m(obj, (Continuation) obj2);
        saveUserVarsAction.o(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new SaveUserVarsAction(this.activity, continuation);
    }

    @Override
    public final Object o(Object obj) {
        com.google.android.material.datepicker.e_2.L(obj);
        PhraseDao phraseDao = AppDatabaseProvider.getDao();
        ItemAdapter itemAdapter = this.activity.userVarsAdapter;
        ArrayList names = itemAdapter.getCheckedNames();
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT variable_name FROM tasker_user_variables WHERE variable_name IN (");
        int size = names.size();
        b8.b_2.b(size, sb);
        sb.append(")");
        String sql = sb.toString();
        g0_2 statement = o6.e_2.j(sql, size + 0);
        // Bind indices run from 1 to size, one per checked name: with names [A, B], A is bound at
        // 1 and B at 2. A null name is bound with H instead of J.
        int i = 1;
        for (String str : (ArrayList<String>) names) {
            if (str == null) {
                statement.H(i);
            } else {
                statement.J(str, i);
            }
            i++;
        }
        b0_2 database = phraseDao.database;
        database.b();
        // The cursor is closed and j is called on the statement in finally, so both happen even if
        // reading a row throws.
        Cursor cursor = a0_2.M(database, statement, false);
        ArrayList arrayList;
        try {
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 is variable_name, and NULL values are kept as null entries in the list
                // of names already stored.
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            statement.j();
        }
        ItemAdapter itemAdapter2 = this.activity.userVarsAdapter;
        // Only the names not yet stored are inserted
        Iterable newNames = sa.o_2.y0(itemAdapter2.getCheckedNames(), arrayList);
        ArrayList arrayList2 = new ArrayList(lb.e_2.g0(newNames, 10));
        Iterator it = newNames.iterator();
        while (it.hasNext()) {
            // Each new entity gets its name and null as the second constructor argument.
            arrayList2.add(new TaskerUserVarEntity((String) it.next(), null));
        }
        // Only SQLiteConstraintException is caught, so any other exception from the insert leaves
        // o. The inner finally runs k in either case.
        try {
            PhraseDao phraseDao2 = AppDatabaseProvider.getDao();
            b0_2 database2 = phraseDao2.database;
            database2.b();
            database2.c();
            try {
                // The whole batch goes in one call between c and p, so if the insert throws, p is
                // skipped.
                phraseDao2.taskerUserVarInsertAdapter.p(arrayList2);
                database2.p();
            } finally {
                database2.k();
            }
        } catch (SQLiteConstraintException e) {
            dc.c_2.b(e, "Some variables may already exist");
        }
        return Unit.INSTANCE;
    }
}
