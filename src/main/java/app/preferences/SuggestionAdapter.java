package app.preferences;

import android.database.Cursor;

import mappers.RowMapper;
import results.QueryResult;

/** Turns a query's cursor into a QueryResult, row by row through a RowMapper; closes the cursor. */
public final class SuggestionAdapter {
    public SuggestionAdapter() {
    }

    public static Object mapQueryResult(Cursor cursor, RowMapper mapper) {
        QueryResult result = new QueryResult();
        try {
            while (cursor.moveToNext()) {
                result.rows.add(mapper.map(cursor));
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
