package paging

/** The result of one page load (androidx.paging.PagingSource.LoadResult, keyed by position). */
typealias PageResult = androidx.paging.PagingSource.LoadResult<Int, Any>
