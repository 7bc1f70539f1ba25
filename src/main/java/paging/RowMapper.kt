package paging

import android.database.Cursor

/**
 * The R8-merged lambda a page load is given to read its rows: kind 2 hands the cursor to the
 * paging source's convertRows (holder, a [RowConverter]).
 */
class RowMapper(private val kind: Int, private val holder: Any) : (Cursor) -> List<Any?> {

    override fun invoke(cursor: Cursor): List<Any?> = (holder as RowConverter).convertRows(cursor)
}
