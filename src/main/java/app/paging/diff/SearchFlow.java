package app.paging.diff;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/**
 * A Pager (androidx.paging): source is its flow of PagingData, built from the paging-source factory,
 * the initial key (null: from the start) and the paging settings (LoadHints = PagingConfig).
 */
public final class SearchFlow {
    public final Flow<PagingData<Object>> source;

    public SearchFlow(Function0 pagingSourceFactory, Object initialKey, LoadHints hints) {
        PagingConfig config = new PagingConfig(hints.pageSize, hints.pageSize, hints.enablePlaceholders,
                hints.initialLoadSize, hints.maxSize, hints.jumpThreshold);
        this.source = new Pager<Integer, Object>(config, (Integer) initialKey, pagingSourceFactory).getFlow();
    }
}
