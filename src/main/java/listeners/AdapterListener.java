package listeners;

import android.view.View;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import com.teldavo.lantelix.ui.fragments.ActionsFragment;
import com.teldavo.lantelix.ui.fragments.PhrasesFragment;

import app.home.PhraseListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Load-state listener of a home list's adapter, chosen by kind: once a load has finished, the tab
 * shows its list, or its empty state when the list has no rows. Kind 8 is the phrases tab, kind 0
 * the actions tab.
 */
public final class AdapterListener implements Function1<CombinedLoadStates, Unit> {
    public final int kind;
    public final PhraseListAdapter adapter;
    public final Object fragment;

    public AdapterListener(int kind, PhraseListAdapter adapter, Object fragment) {
        this.kind = kind;
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(CombinedLoadStates loadStates) {
        if (!(loadStates.getRefresh() instanceof LoadState.NotLoading)) {
            return Unit.INSTANCE;
        }
        boolean empty = adapter.getItemCount() == 0;
        switch (kind) {
            case 8: {
                PhrasesFragment phrasesFragment = (PhrasesFragment) fragment;
                if (phrasesFragment.binding != null) {
                    phrasesFragment.binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                    phrasesFragment.binding.phraseList.setVisibility(empty ? View.GONE : View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
            default:
                ((ActionsFragment) fragment).showEmptyState(empty);
                return Unit.INSTANCE;
        }
    }
}
