/*
 * Lists phrases as (id, shortcut) pairs sorted by shortcut: all of them, or only those whose
 * shortcut contains the query text. A null query runs the unfiltered SELECT. Otherwise the query
 * is wrapped in % on both sides and bound as the single LIKE argument, so "ab" becomes "%ab%" and
 * matches any shortcut containing ab. Both branches read the cursor the same way into ShortcutName
 * objects and release the cursor and statement in finally. j returns the list that o builds.
 */
package app.tasker;

import android.database.Cursor;

import com.teldavo.lantelix.persistence.db.entities.ShortcutName;

import java.util.ArrayList;

import app.data.AppDatabaseProvider;
import app.persistence.PhraseDao;
import nb.a0_2;
import app.db.coroutines.b0_2;
import app.db.coroutines.g0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ShortcutNameSearch extends wa.h_2 implements db.p_2 {
    public final String query;

    public ShortcutNameSearch(String str, Continuation continuation) {
        super(2, continuation);
        this.query = str;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ShortcutNameSearch) m(obj, (Continuation) obj2)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new ShortcutNameSearch(this.query, continuation);
    }

    @Override
    public final Object o(Object obj) {
        com.google.android.material.datepicker.e_2.L(obj);
        String str = this.query;
        if (str == null) {
            PhraseDao phraseDao = AppDatabaseProvider.getDao();
            g0_2 statement = o6.e_2.j("SELECT id, shortcut FROM phrases ORDER BY shortcut", 0);
            b0_2 database = phraseDao.database;
            database.b();
            Cursor cursor = a0_2.M(database, statement, false);
            try {
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Column 0 is read as a long id. Column 1 may be NULL, which is kept as a null
                    // shortcut.
                    arrayList.add(new ShortcutName(cursor.getLong(0), cursor.isNull(1) ? null : cursor.getString(1)));
                }
                return arrayList;
            } finally {
                cursor.close();
                statement.j();
            }
        }
        // An empty query gives "%%", which matches every non-null shortcut. SQLite's LIKE ignores
        // case for ASCII letters by default.
        String pattern = "%".concat(str).concat("%");
        PhraseDao phraseDao2 = AppDatabaseProvider.getDao();
        g0_2 statement2 = o6.e_2.j("SELECT id, shortcut FROM phrases WHERE shortcut LIKE ? ORDER BY shortcut", 1);
        if (pattern == null) {
            statement2.H(1);
        } else {
            statement2.J(pattern, 1);
        }
        b0_2 database2 = phraseDao2.database;
        database2.b();
        Cursor cursor2 = a0_2.M(database2, statement2, false);
        try {
            ArrayList arrayList2 = new ArrayList(cursor2.getCount());
            while (cursor2.moveToNext()) {
                arrayList2.add(new ShortcutName(cursor2.getLong(0), cursor2.isNull(1) ? null : cursor2.getString(1)));
            }
            return arrayList2;
        } finally {
            cursor2.close();
            statement2.j();
        }
    }
}
