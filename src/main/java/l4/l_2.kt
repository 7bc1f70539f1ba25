package l4

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** datatransport's SQLiteEventStore: the events database and the dropped-events counters. */
class l_2(private val helper: SQLiteOpenHelper) {
    /** The writable database. */
    fun b(): SQLiteDatabase = helper.writableDatabase

    /** Adds a dropped-events record to the counter of its log source and reason. */
    fun i(dropped: k4.i_2) {
        val db = b()
        db.execSQL(
            "INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, 0)",
            arrayOf<Any>(dropped.logSource, dropped.reason.number)
        )
        db.execSQL(
            "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
            arrayOf<Any>(dropped.count, dropped.logSource, dropped.reason.number)
        )
    }

    companion object {
        /** The ids as an SQL list: "(1, 2, 3)". */
        @JvmStatic
        fun n(ids: Iterable<*>): String = ids.joinToString(", ", "(", ")")
    }
}
