package paging

import android.database.Cursor

/** What turns a page's cursor rows into its items (a limit/offset paging source). */
interface RowConverter {
    fun convertRows(cursor: Cursor): List<Any?>
}
