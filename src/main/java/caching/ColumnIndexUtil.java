package caching;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingData;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Paging's cachedIn under the name the decompiled caller uses: the flow's pages are kept in scope
 * (a view model's), so a new collector after a configuration change gets them without reloading.
 */
public final class ColumnIndexUtil {
    private ColumnIndexUtil() {
    }

    public static Flow toColdFlow(Flow flow, CoroutineScope scope) {
        return CachedPagingDataKt.cachedIn((Flow<PagingData<Object>>) flow, scope);
    }
}
