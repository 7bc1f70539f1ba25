package paging

/** A failed page load (androidx.paging.PagingSource.LoadResult.Error). */
typealias PhraseLoadAction = androidx.paging.PagingSource.LoadResult.Error<Int, Any>
