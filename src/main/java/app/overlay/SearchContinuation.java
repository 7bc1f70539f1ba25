package app.overlay;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import app.data.AppDatabaseProvider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * flatMapLatest body over a search-text state of the Text Input Assistant: each search text gives
 * a flow of paged results. Kind 1 searches the phrases, kind 0 the clipboard history. "ALL_QUERY"
 * (a cleared search) lists everything.
 */
public final class SearchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OverlayState owner;
    public final int kind;
    public Object query;

    public SearchContinuation(Continuation continuation, OverlayState owner, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((SearchContinuation) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        SearchContinuation search = new SearchContinuation(continuation, owner, kind);
        search.query = value;
        return search;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(result);
        final String text = query == null || "ALL_QUERY".equals(query) ? "" : query.toString().trim();
        Function0 sourceFactory;
        switch (kind) {
            case 1:
                sourceFactory = new Function0() {
                    @Override
                    public Object invoke() {
                        return AppDatabaseProvider.getRepository().searchPhrasesPaged(text);
                    }
                };
                break;
            default:
                sourceFactory = new Function0() {
                    @Override
                    public Object invoke() {
                        return AppDatabaseProvider.getRepository().searchClipboardPaged(text);
                    }
                };
                break;
        }
        Flow pages = new Pager(new PagingConfig(20), sourceFactory).getFlow();
        return pages;
    }
}
