/*
 * A paging load-state callback for SearchActivity that shows or hides the empty view once paging
 * ends. k passes each CombinedLoadStates to handleLoadStates. Variant 0 covers the clipboard tab
 * with clipboardHistoryAdapter, and any other variant covers the phrases tab with
 * searchResultAdapter. Each acts only when append reports endOfPaginationReached and its own tab
 * is the checked button in resultToggleGroup. binding and the relevant adapter must already be
 * set; if either is null, g6.p_2.c0 is called and null is thrown.
 */
package app.tasks3;

import androidx.constraintlayout.widget.Group;
import androidx.paging.CombinedLoadStates;

import app.databinding.SearchBinding;
import app.premium2.AppUtilsKt;
import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.activities.SearchActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SearchLoadStateListener extends Lambda implements db.l_2 {
    /**
     * 0 selects the clipboard tab. Any other value selects the phrases tab.
     */
    public final int variant;
    public final SearchActivity activity;

    public SearchLoadStateListener(SearchActivity searchActivity, int i) {
        // Lambda(1) records an arity of one, which matches k's single argument.
        super(1);
        this.variant = i;
        this.activity = searchActivity;
    }

    public final void handleLoadStates(CombinedLoadStates combinedLoadStates) {
        boolean isEmpty;
        switch (this.variant) {
            case 0: {
                g6.p_2.s(combinedLoadStates, "loadStates");
                dc.a_2 logger = dc.c_2.c("UTILS");
                SearchBinding binding = activity.binding;
                if (binding == null) {
                    // A null binding leads to g6.p_2.c0 being called with the field name, then
                    // throw null, so the callback ends in a NullPointerException.
                    g6.p_2.c0("binding");
                    throw null;
                }
                // Variant 0 logs the tab state on every load-state change, before it checks
                // endOfPaginationReached. The other variant logs only after that check passes.
                logger.a("Adapter: clipboard tab = " + (binding.resultToggleGroup.getCheckedButtonId() == R.id.clipboardResult));
                // Only the end of appending counts. While more pages may still arrive, emptyView
                // keeps whatever state it already had.
                if (combinedLoadStates.getAppend().getEndOfPaginationReached()) {
                    SearchBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        g6.p_2.c0("binding");
                        throw null;
                    }
                    // If another tab is checked, this variant returns without touching emptyView.
                    if (binding2.resultToggleGroup.getCheckedButtonId() == R.id.clipboardResult) {
                        t1.j3_2 clipboardAdapter = activity.clipboardHistoryAdapter;
                        if (clipboardAdapter == null) {
                            g6.p_2.c0("clipboardHistoryAdapter");
                            throw null;
                        }
                        // isEmpty is true only when clipboardAdapter.a() returns 0. For example, 0
                        // shows emptyView and 3 hides it.
                        if (clipboardAdapter.a() == 0) {
                            isEmpty = true;
                        } else {
                            isEmpty = false;
                        }
                        dc.c_2.c("UTILS").a("Adapter: clipboard " + isEmpty);
                        SearchBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            g6.p_2.c0("binding");
                            throw null;
                        }
                        Group emptyView = binding3.emptyView;
                        g6.p_2.r(emptyView, "emptyView");
                        // Show and hide each return at once, so exactly one of them runs per
                        // qualifying callback.
                        if (isEmpty) {
                            AppUtilsKt.show(emptyView);
                            return;
                        }
                        AppUtilsKt.hide(emptyView);
                        return;
                    }
                }
                return;
            }
            default:
                g6.p_2.s(combinedLoadStates, "loadStates");
                // This variant checks endOfPaginationReached first and returns straight away
                // otherwise, without logging anything.
                if (combinedLoadStates.getAppend().getEndOfPaginationReached()) {
                    dc.a_2 logger = dc.c_2.c("UTILS");
                    SearchBinding binding = activity.binding;
                    if (binding == null) {
                        g6.p_2.c0("binding");
                        throw null;
                    }
                    logger.a("Adapter: phrases tab = " + (binding.resultToggleGroup.getCheckedButtonId() == R.id.phrasesResult));
                    SearchBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        g6.p_2.c0("binding");
                        throw null;
                    }
                    // The phrases tab must be the checked one. Otherwise the method returns and
                    // emptyView is left as it is.
                    if (binding2.resultToggleGroup.getCheckedButtonId() == R.id.phrasesResult) {
                        t1.j3_2 resultAdapter = activity.searchResultAdapter;
                        if (resultAdapter == null) {
                            g6.p_2.c0("searchResultAdapter");
                            throw null;
                        }
                        // Same rule as the clipboard branch, but using searchResultAdapter. For
                        // example, a() of 0 shows emptyView and 5 hides it.
                        if (resultAdapter.a() == 0) {
                            isEmpty = true;
                        } else {
                            isEmpty = false;
                        }
                        dc.c_2.c("UTILS").a("Adapter: phrases " + isEmpty);
                        SearchBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            g6.p_2.c0("binding");
                            throw null;
                        }
                        Group emptyView = binding3.emptyView;
                        g6.p_2.r(emptyView, "emptyView");
                        if (isEmpty) {
                            AppUtilsKt.show(emptyView);
                            return;
                        }
                        AppUtilsKt.hide(emptyView);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final Object k(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call, because handleLoadStates does the variant split
        // itself. The cast throws ClassCastException for anything other than CombinedLoadStates.
        switch (this.variant) {
            case 0:
                handleLoadStates((CombinedLoadStates) obj);
                return unit;
            default:
                handleLoadStates((CombinedLoadStates) obj);
                return unit;
        }
    }
}
