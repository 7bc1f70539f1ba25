package app.cleanup

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.db.coroutines.DatabaseConnection
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A PagingSource over one database query, paged by LIMIT and OFFSET (what Room's
 * room-paging LimitOffsetPagingSource does): it counts the query's rows, loads pages of them and
 * turns each page's cursor into items with [convert]. A change to any of [tables] invalidates it,
 * so the list reloads. The limit and offset are bound as parameters after the query's own.
 */
abstract class CursorMapper(
    private val sourceQuery: DatabaseConnection,
    private val db: RoomDatabase,
    tables: Array<String>
) : PagingSource<Int, Any>(), paging.RowConverter {

    private val itemCount = AtomicInteger(INITIAL_ITEM_COUNT)
    private val registered = AtomicBoolean(false)
    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    /** Turns the rows of one page into its items, in row order. */
    abstract fun convert(cursor: Cursor): java.util.ArrayList<*>

    override fun convertRows(cursor: Cursor): List<Any?> = convert(cursor)

    override val jumpingSupported: Boolean
        get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (registered.compareAndSet(false, true)) {
                db.invalidationTracker.addWeakObserver(observer)
            }
            val count = itemCount.get()
            if (count == INITIAL_ITEM_COUNT) {
                initialLoad(params)
            } else {
                val result = queryDatabase(params, count)
                db.invalidationTracker.refreshVersionsSync()
                if (invalid) LoadResult.Invalid() else result
            }
        }

    private fun initialLoad(params: LoadParams<Int>): LoadResult<Int, Any> =
        db.runInTransaction<LoadResult<Int, Any>> {
            val count = queryItemCount()
            itemCount.set(count)
            queryDatabase(params, count)
        }

    private fun queryItemCount(): Int {
        val countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", sourceQuery.argCount)
        countQuery.copyArgumentsFrom(sourceQuery.query)
        val cursor = db.query(countQuery)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            countQuery.release()
        }
    }

    private fun queryDatabase(params: LoadParams<Int>, count: Int): LoadResult<Int, Any> {
        val key = params.key ?: 0
        val limit = when (params) {
            is LoadParams.Prepend -> if (key < params.loadSize) key else params.loadSize
            else -> params.loadSize
        }
        val offset = when (params) {
            is LoadParams.Prepend -> if (key < params.loadSize) 0 else key - params.loadSize
            is LoadParams.Append -> key
            is LoadParams.Refresh -> if (key >= count) maxOf(0, count - params.loadSize) else key
        }
        val argCount = sourceQuery.argCount
        val pageQuery = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", argCount + 2)
        pageQuery.copyArgumentsFrom(sourceQuery.query)
        pageQuery.bindLong(argCount + 1, limit.toLong())
        pageQuery.bindLong(argCount + 2, offset.toLong())
        val cursor = db.query(pageQuery)
        val data: List<Any> = try {
            @Suppress("UNCHECKED_CAST")
            (convert(cursor) as java.util.ArrayList<Any>)
        } finally {
            cursor.close()
            pageQuery.release()
        }
        val nextPosToLoad = offset + data.size
        val nextKey = if (data.isEmpty() || data.size < limit || nextPosToLoad >= count) null else nextPosToLoad
        val prevKey = if (offset <= 0 || data.isEmpty()) null else offset
        return LoadResult.Page(
            data = data,
            prevKey = prevKey,
            nextKey = nextKey,
            itemsBefore = offset,
            itemsAfter = maxOf(0, count - nextPosToLoad)
        )
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        val anchor = state.anchorPosition ?: return null
        return maxOf(0, anchor - state.config.initialLoadSize / 2)
    }

    companion object {
        private const val INITIAL_ITEM_COUNT = -1
    }
}
