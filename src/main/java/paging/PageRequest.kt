package paging

/** The parameters of one page load (androidx.paging.PagingSource.LoadParams, keyed by position). */
typealias PageRequest = androidx.paging.PagingSource.LoadParams<Int>
