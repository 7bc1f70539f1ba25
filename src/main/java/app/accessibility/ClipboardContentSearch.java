/*
 * Finds saved clipboard rows whose content equals a given text, as a coroutine body. j builds a
 * copy through m and runs o. o binds the text to a single-parameter SELECT on the clipboard table,
 * reads each row into a ClipboardItem and returns the list after sa.o_2.J0. The cursor and the
 * query object are released in a finally block whatever happens while reading.
 */
package app.accessibility;

import android.database.Cursor;

import app.persistence.ClipboardItem;
import app.persistence.PhraseDao;
import app.data.AppDatabaseProvider;
import com.google.android.gms.measurement.internal.bUWb.jWJdgC;
import com.teldavo.lantelix.utils.LantelixApp;

import java.util.ArrayList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ClipboardContentSearch extends wa.h_2 implements db.p_2 {
    public final CharSequence $this_asRelativeDateTimeString;

    public ClipboardContentSearch(CharSequence charSequence, Continuation continuation) {
        super(2, continuation);
        this.$this_asRelativeDateTimeString = charSequence;
    }

    @Override
    public final Object j(Object coroutineScope, Object continuation) {
        return ((ClipboardContentSearch) m((CoroutineScope) coroutineScope, (Continuation) continuation)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new ClipboardContentSearch(this.$this_asRelativeDateTimeString, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp lantelixApp = LantelixApp.instance;
        PhraseDao dao = AppDatabaseProvider.getDao();
        // Because of the toString() call, searchText is a String here, so the text is bound
        // through J(searchText, 1) to the single ? in the query.
        String searchText = lb.i_2.H0(this.$this_asRelativeDateTimeString).toString();
        y1.g0_2 query = o6.e_2.j("SELECT * FROM clipboard WHERE clipboard_content = ?", 1);
        if (searchText == null) {
            query.H(1);
        } else {
            query.J(searchText, 1);
        }
        y1.b0_2 database = dao.database;
        // database.b() runs before the query is sent to nb.a0_2.M, which returns the cursor read
        // below.
        database.b();
        Cursor cursor = nb.a0_2.M(database, query, false);
        ArrayList<ClipboardItem> list;
        try {
            // Column positions are resolved by name once, before the loop, and reused for every
            // row. The content column's name comes from a constant field.
            int idIndex = c5.b_2.p(cursor, "id");
            int valueIndex = c5.b_2.p(cursor, jWJdgC.zMz);
            int copiedAtIndex = c5.b_2.p(cursor, "copied_at");
            int originIndex = c5.b_2.p(cursor, "origin");
            // Sized from the row count. No matching rows gives an empty list, not null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                // SQL NULL in the content or origin column stays a Java null, while id and
                // copied_at are read straight as longs. The ClipboardItem constructor takes
                // copiedAt before the content value.
                String value = cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex);
                long copiedAt = cursor.getLong(copiedAtIndex);
                String origin = cursor.isNull(originIndex) ? null : cursor.getString(originIndex);
                list.add(new ClipboardItem(id, copiedAt, value, origin));
            }
        } finally {
            // Runs even when reading a row throws, so the cursor is closed and query.j() is called
            // on every path.
            cursor.close();
            query.j();
        }
        return sa.o_2.J0(list);
    }
}
