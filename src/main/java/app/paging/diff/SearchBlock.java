package app.paging.diff;

import androidx.paging.PagingSource;

import kotlin.jvm.functions.Function0;

/**
 * The paging-source factory of a Pager (a new PagingSource each time the list must reload): it
 * asks factory (a Function0 that builds the source) for a fresh one. The second argument (R8's
 * dispatcher slot) is not used.
 */
public final class SearchBlock implements Function0<PagingSource<Integer, Object>> {
    public final Function0 factory;

    public SearchBlock(Function0 factory, Object unused) {
        this.factory = factory;
    }

    @Override
    public PagingSource<Integer, Object> invoke() {
        return (PagingSource<Integer, Object>) factory.invoke();
    }
}
