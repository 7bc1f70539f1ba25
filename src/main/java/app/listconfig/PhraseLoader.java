/*
 * Feeds a FlowCollector with query results for a PhraseViewModel in one of four modes chosen by
 * type. Each invoke call goes through create, which builds a fresh instance holding the collector
 * and the input value and runs invokeSuspend on it. invokeSuspend wraps a mode-specific source in
 * a SearchBlock and a SearchFlow. It turns searchFlow.source into a cold Flow within a
 * CoroutineScope obtained from the repository, then passes that flow and the collector to a
 * suspending call. label records the resume point: 0 on first entry and 1 afterwards, when
 * invokeSuspend only returns Unit.
 */
package app.listconfig;

import androidx.versionedparcelable.zBJI.pZltclJEilDwW;

import com.google.android.material.datepicker.e_2;

import app.paging.diff.LoadHints;
import app.paging.diff.SearchBlock;
import app.paging.diff.SearchFlow;

import app.tasks2.MultiTask;

import caching.ColumnIndexUtil;

import db.SuspendFunction3;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import search.SearchRequest;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda2;

public final class PhraseLoader extends SuspendLambda2 implements SuspendFunction3 {
    /**
     * Resume point for invokeSuspend. It is 0 on first entry and is set to 1 before the suspending
     * call, so a resumed run takes the case 1 path; any other value throws IllegalStateException.
     */
    public int label;
    /**
     * Collector that receives the cold flow; create sets it on the fresh instance before
     * invokeSuspend reads it.
     */
    public FlowCollector scope;
    /**
     * Input taken from invoke's second argument. Its expected type depends on type: a List for 0,
     * a String for 1 and 2, and a ListConfig otherwise. A value of the wrong type fails with
     * ClassCastException at the cast.
     */
    public Object data;
    /**
     * Mode fixed at construction. Values 0, 1 and 2 each build their own source, and every other
     * value takes the ListConfig path.
     */
    public final int type;
    public final PhraseViewModel repository;

    /**
     * Only type and repository are set here; scope and data stay null until create fills them in
     * on the new instance.
     */
    public PhraseLoader(Continuation block, PhraseViewModel repository, int i) {
        super(3, block);
        this.type = i;
        this.repository = repository;
    }

    /**
     * All four cases make the same call. The casts fix the first argument as a FlowCollector and
     * the third as a Continuation, while the second stays untyped until invokeSuspend casts it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (type) {
            case 0:
                return create((FlowCollector) obj, obj2, (Continuation) obj3);
            case 1:
                return create((FlowCollector) obj, obj2, (Continuation) obj3);
            case 2:
                return create((FlowCollector) obj, obj2, (Continuation) obj3);
            default:
                return create((FlowCollector) obj, obj2, (Continuation) obj3);
        }
    }

    /**
     * Builds a new instance instead of reusing this one, so every call has its own label, scope
     * and data. A type above 2 becomes 3; for example, type 7 creates a loader of type 3, which
     * still takes the default path. invokeSuspend then runs at once with Unit.
     */
    public final Object create(FlowCollector flowCollector, Object obj, Continuation continuation) {
        switch (type) {
            case 0:
                PhraseLoader suspendFunction = new PhraseLoader(continuation, repository, 0);
                suspendFunction.scope = flowCollector;
                suspendFunction.data = obj;
                return suspendFunction.invokeSuspend(Unit.INSTANCE);
            case 1:
                PhraseLoader suspendFunction2 = new PhraseLoader(continuation, repository, 1);
                suspendFunction2.scope = flowCollector;
                suspendFunction2.data = obj;
                return suspendFunction2.invokeSuspend(Unit.INSTANCE);
            case 2:
                PhraseLoader suspendFunction3 = new PhraseLoader(continuation, repository, 2);
                suspendFunction3.scope = flowCollector;
                suspendFunction3.data = obj;
                return suspendFunction3.invokeSuspend(Unit.INSTANCE);
            default:
                PhraseLoader suspendFunction4 = new PhraseLoader(continuation, repository, 3);
                suspendFunction4.scope = flowCollector;
                suspendFunction4.data = obj;
                return suspendFunction4.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Flow coldFlow;
        SearchFlow searchFlow;
        Unit unit = Unit.INSTANCE;
        String errorMessage = pZltclJEilDwW.xyqph;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PhraseViewModel repository = this.repository;
        switch (type) {
            case 0:
                switch (label) {
                    case 0:
                        e_2.L(obj);
                        FlowCollector flowCollector = scope;
                        List list = (List) data;
                        // For type 0 the List is wrapped in a MultiTask with 15 and becomes the
                        // SearchBlock's source.
                        searchFlow = new SearchFlow(new SearchBlock(new MultiTask(15, list), null), null, new LoadHints());
                        CoroutineScope viewModelScope = com.google.android.gms.internal.auth.i_2.d(repository);
                        coldFlow = ColumnIndexUtil.toColdFlow(searchFlow.source, viewModelScope);
                        // label is set to 1 before the call. If the call suspends and this
                        // continuation is later resumed, invokeSuspend then enters case 1 instead
                        // of building the flow again.
                        label = 1;
                        // Any result other than COROUTINE_SUSPENDED means the call finished
                        // without suspending, so Unit is returned at once.
                        if (com.bumptech.glide.d_2.G(this, coldFlow, flowCollector) != suspended) {
                            return unit;
                        }
                        return suspended;
                    case 1:
                        e_2.L(obj);
                        return unit;
                    default:
                        throw new IllegalStateException(errorMessage);
                }
            case 1:
                switch (label) {
                    case 0:
                        e_2.L(obj);
                        FlowCollector flowCollector2 = scope;
                        // For type 1, data is cast to String and wrapped in a SearchRequest with
                        // 3. Type 2 below uses 4 and is otherwise the same.
                        SearchRequest searchRequest = new SearchRequest((String) data, 3);
                        searchFlow = new SearchFlow(new SearchBlock(searchRequest, null), null, new LoadHints());
                        CoroutineScope viewModelScope2 = com.google.android.gms.internal.auth.i_2.d(repository);
                        coldFlow = ColumnIndexUtil.toColdFlow(searchFlow.source, viewModelScope2);
                        label = 1;
                        if (com.bumptech.glide.d_2.G(this, coldFlow, flowCollector2) != suspended) {
                            return unit;
                        }
                        return suspended;
                    case 1:
                        e_2.L(obj);
                        return unit;
                    default:
                        throw new IllegalStateException(errorMessage);
                }
            case 2:
                switch (label) {
                    case 0:
                        e_2.L(obj);
                        FlowCollector flowCollector3 = scope;
                        SearchRequest searchRequest2 = new SearchRequest((String) data, 4);
                        searchFlow = new SearchFlow(new SearchBlock(searchRequest2, null), null, new LoadHints());
                        CoroutineScope viewModelScope3 = com.google.android.gms.internal.auth.i_2.d(repository);
                        coldFlow = ColumnIndexUtil.toColdFlow(searchFlow.source, viewModelScope3);
                        label = 1;
                        if (com.bumptech.glide.d_2.G(this, coldFlow, flowCollector3) != suspended) {
                            return unit;
                        }
                        return suspended;
                    case 1:
                        e_2.L(obj);
                        return unit;
                    default:
                        throw new IllegalStateException(errorMessage);
                }
            default:
                switch (label) {
                    case 0:
                        e_2.L(obj);
                        FlowCollector flowCollector4 = scope;
                        ListConfig listConfig = (ListConfig) data;
                        // The ListConfig's sort criteria, direction and excluded ids go to
                        // PhraseListQuery unchanged, and showActions and showImages become 1 or 0.
                        // For example, showActions true and showImages false give actionFilter 1
                        // and imageFilter 0.
                        searchFlow = new SearchFlow(new SearchBlock(new PhraseListQuery(listConfig.sortCriteria, listConfig.ascendingSortOrder, listConfig.excludedIds, listConfig.showActions ? 1 : 0, listConfig.showImages ? 1 : 0), null), null, new LoadHints());
                        CoroutineScope viewModelScope4 = com.google.android.gms.internal.auth.i_2.d(repository);
                        coldFlow = ColumnIndexUtil.toColdFlow(searchFlow.source, viewModelScope4);
                        label = 1;
                        if (com.bumptech.glide.d_2.G(this, coldFlow, flowCollector4) != suspended) {
                            return unit;
                        }
                        return suspended;
                    case 1:
                        e_2.L(obj);
                        return unit;
                    default:
                        throw new IllegalStateException(errorMessage);
                }
        }
    }
}
