package com.teldavo.lantelix.ui

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.home.PhraseListAdapter
import app.listconfig.PhraseListQuery
import app.premium2.AppUtils
import com.teldavo.lantelix.TestData
import com.teldavo.lantelix.TestData.insert
import com.teldavo.lantelix.TestData.phrase
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The paging source and the diff rules the Phrases list rests on. */
@RunWith(RobolectricTestRunner::class)
class PhraseListPagingTest {

    @Before
    fun setUp() = TestData.reset()

    @After
    fun tearDown() {
        AppUtils.forceRebind = false
    }

    @Suppress("UNCHECKED_CAST")
    private fun load(source: Any, key: Int?, size: Int): LoadResult.Page<Int, Any> = runBlocking {
        val params = if (key == null) LoadParams.Refresh<Int>(null, size, false) else LoadParams.Append(key, size, false)
        (source as PagingSource<Int, Any>).load(params) as LoadResult.Page<Int, Any>
    }

    private fun shortcuts(page: LoadResult.Page<Int, Any>) = page.data.map { (it as SimplePhraseModel).shortcut }

    @Test
    fun pagesFollowTheSortOrderAndLeaveOutExcludedIds() {
        insert(phrase("a", "alpha", 3))
        val b = insert(phrase("b", "bravo", 1))
        insert(phrase("c", "charlie", 2))
        insert(phrase("d", "delta", 4))

        val source = PhraseListQuery("shortcut", false, listOf(b), 0, 0).invoke()
        val first = load(source, null, 2)
        assertEquals(listOf("d", "c"), shortcuts(first))
        assertEquals(2, first.nextKey)
        assertEquals(1, first.itemsAfter)
        val second = load(source, first.nextKey, 2)
        assertEquals(listOf("a"), shortcuts(second))
        assertNull(second.nextKey)

        val byTime = PhraseListQuery("timestamp", true, emptyList<Long>(), 0, 0).invoke()
        assertEquals(listOf("b", "c", "a", "d"), shortcuts(load(byTime, null, 10)))
    }

    @Test
    fun rowsMatchByIdAndRebindWhenForced() {
        val callback = PhraseListAdapter.DIFF_CALLBACK
        val old = SimplePhraseModel().apply { id = 7; shortcut = "brb"; phrase = "be right back" }
        val edited = SimplePhraseModel().apply { id = 7; shortcut = "brb"; phrase = "be back soon" }
        val other = SimplePhraseModel().apply { id = 8; shortcut = "brb"; phrase = "be right back" }

        assertTrue(callback.areItemsTheSame(old, edited))
        assertFalse(callback.areContentsTheSame(old, edited))
        assertFalse(callback.areItemsTheSame(old, other))

        AppUtils.forceRebind = true
        assertFalse(callback.areItemsTheSame(old, old))
        assertFalse(callback.areContentsTheSame(old, old))
    }
}
